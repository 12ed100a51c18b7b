package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import geo.GeoPoint;

/**
 * The app's merged Parcelable.Creator; kind 8, its only kind, reads a GeoPoint in writeToParcel's order.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public ParcelCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel in) {
        GeoPoint point = new GeoPoint();
        point.latitude = in.readDouble();
        point.longitude = in.readDouble();
        return point;
    }

    @Override
    public Object[] newArray(int size) {
        return new GeoPoint[size];
    }
}
