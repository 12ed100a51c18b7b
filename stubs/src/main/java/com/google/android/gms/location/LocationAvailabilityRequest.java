// Stand-in for Play services' LocationAvailabilityRequest (no fields cross the parcel).
package com.google.android.gms.location;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class LocationAvailabilityRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationAvailabilityRequest> CREATOR = creator(LocationAvailabilityRequest::new, LocationAvailabilityRequest[]::new);
}
