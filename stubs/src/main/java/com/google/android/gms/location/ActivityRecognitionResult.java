// Stand-in for Play services' ActivityRecognitionResult (no fields cross the parcel).
package com.google.android.gms.location;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ActivityRecognitionResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ActivityRecognitionResult> CREATOR = creator(ActivityRecognitionResult::new, ActivityRecognitionResult[]::new);
}
