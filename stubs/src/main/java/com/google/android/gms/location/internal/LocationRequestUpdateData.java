// Stand-in for Play services' LocationRequestUpdateData (no fields cross the parcel).
package com.google.android.gms.location.internal;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationRequestUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestUpdateData> CREATOR = creator(LocationRequestUpdateData::new, LocationRequestUpdateData[]::new);
}
