// Stand-in for Play services' GeofencingRequest (no fields cross the parcel).
package com.google.android.gms.location;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class GeofencingRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeofencingRequest> CREATOR = creator(GeofencingRequest::new, GeofencingRequest[]::new);
}
