// Stand-in for Play services' FusedLocationProviderResult (no fields cross the parcel).
package com.google.android.gms.location.internal;

import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class FusedLocationProviderResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FusedLocationProviderResult> CREATOR = creator(FusedLocationProviderResult::new, FusedLocationProviderResult[]::new);
}
