// Stand-in for Play services' DeviceOrientationRequestUpdateData (no fields cross the parcel).
package com.google.android.gms.location.internal;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class DeviceOrientationRequestUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DeviceOrientationRequestUpdateData> CREATOR = creator(DeviceOrientationRequestUpdateData::new, DeviceOrientationRequestUpdateData[]::new);
}
