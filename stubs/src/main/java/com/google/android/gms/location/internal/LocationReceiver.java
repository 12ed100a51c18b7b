// Stand-in for Play services' LocationReceiver (no fields cross the parcel).
package com.google.android.gms.location.internal;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationReceiver extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationReceiver> CREATOR = creator(LocationReceiver::new, LocationReceiver[]::new);
}
