// Stand-in for Play services' CurrentLocationRequest (no fields cross the parcel).
package com.google.android.gms.location;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class CurrentLocationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CurrentLocationRequest> CREATOR = creator(CurrentLocationRequest::new, CurrentLocationRequest[]::new);
}
