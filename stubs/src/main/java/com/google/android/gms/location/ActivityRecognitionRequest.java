// Stand-in for Play services' ActivityRecognitionRequest (no fields cross the parcel).
package com.google.android.gms.location;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ActivityRecognitionRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActivityRecognitionRequest> CREATOR = creator(ActivityRecognitionRequest::new, ActivityRecognitionRequest[]::new);
}
