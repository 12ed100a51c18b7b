// Stand-in for Play services' ActivityTransitionRequest (no fields cross the parcel).
package com.google.android.gms.location;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ActivityTransitionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActivityTransitionRequest> CREATOR = creator(ActivityTransitionRequest::new, ActivityTransitionRequest[]::new);
}
