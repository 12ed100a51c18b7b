/*
 * Holds a latitude and longitude pair that can travel through an Android Parcel, with value
 * equality over both coordinates.
 */
package geo;

import parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import jvm.Intrinsics;

public final class GeoPoint implements Parcelable {

	public static final Creator<GeoPoint> CREATOR = new ParcelCreator(8);
	public double latitude;
	public double longitude;

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) return true;
		if (other instanceof GeoPoint point) {
			// Coordinates are compared by their bits, as hashCode reads them, so 0.0 and -0.0 differ
			// and NaN equals NaN.
			if (Double.compare(longitude, point.longitude) == 0 && Double.compare(latitude, point.latitude) == 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		long lat_bits = Double.doubleToLongBits(latitude);
		// Folds each 64-bit pattern into 32 bits the way Double.hashCode does, then combines them
		// as 31 * lat + lng. Example: two coordinates of 0.0 both give bits 0, so the hash is 0.
		int result = (int) (lat_bits ^ (lat_bits >>> 32));
		long lng_bits = Double.doubleToLongBits(longitude);
		return 31 * result + (int) (lng_bits ^ (lng_bits >>> 32));
	}

	@Override
	public final void writeToParcel(Parcel out, int ignored) {
		Intrinsics.checkNotNullParameter("out", out);
		// Latitude is written before longitude, and the parcel must be read back in that order.
		out.writeDouble(latitude);
		out.writeDouble(longitude);
	}
}
