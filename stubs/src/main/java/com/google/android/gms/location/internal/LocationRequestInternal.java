// Stand-in for Play services' LocationRequestInternal (no fields cross the parcel).
package com.google.android.gms.location.internal;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationRequestInternal extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestInternal> CREATOR = creator(LocationRequestInternal::new, LocationRequestInternal[]::new);
}
