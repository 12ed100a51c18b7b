/*
 * Checks three DoubleTapListener kinds, a GeoPoint parcel round trip and two lookups. Kind 0
 * accepts onDoubleTap; kind 1 accepts onDoubleTapEvent, marking its TapTarget pressed at the point
 * of a down event but leaving it untouched on a move; kind 2 refuses both. The GeoPoint read back
 * must equal the original with the same hash, and NullSafe's nullSafe is not set on the field, so
 * its true comes from the default.
 */
package misc;

import static android.view.MotionEvent.*;
import static java.util.List.of;
import static org.junit.Assert.*;

import touch.DoubleTapListener;
import android.graphics.PointF;
import android.os.Parcel;
import android.view.MotionEvent;
import annotations.NullSafe;
import geo.GeoPoint;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import touch.TapTarget;

@RunWith(RobolectricTestRunner.class)
public class MiscTest {
    @NullSafe(String.class)
    Object annotated;

    @Test
    public void doubleTapKinds() {
        // Down at (3, 4) becomes pressPoint; the move at (5, 6) must leave its target unpressed
        // and without a point.
        MotionEvent down = obtain(0, 0, ACTION_DOWN, 3, 4, 0);
        MotionEvent move = obtain(0, 0, ACTION_MOVE, 5, 6, 0);
        TapTarget pressed = new TapTarget(), moved = new TapTarget();
        assertEquals(of(true, true, true, false, false), of(new DoubleTapListener(0, null).onDoubleTap(down),
                new DoubleTapListener(1, pressed).onDoubleTapEvent(down), new DoubleTapListener(1, moved).onDoubleTapEvent(move),
                new DoubleTapListener(2, null).onDoubleTap(down), new DoubleTapListener(2, null).onDoubleTapEvent(down)));
        assertEquals(of(true, new PointF(3, 4), false), of(pressed.isPressed, pressed.pressPoint, moved.isPressed || moved.pressPoint != null));
    }

    @Test
    public void geoPointEasingAndNullSafe() throws Exception {
        GeoPoint point = new GeoPoint();
        point.latitude = 1.5;
        point.longitude = 2.5;
        Parcel parcel = Parcel.obtain();
        point.writeToParcel(parcel, 0);
        // Rewinds so the creator reads from the first written value.
        parcel.setDataPosition(0);
        GeoPoint back = GeoPoint.CREATOR.createFromParcel(parcel);
        NullSafe nullSafe = MiscTest.class.getDeclaredField("annotated").getAnnotation(NullSafe.class);
        // The third entry, at index 2, of easingNames must be decelerate.
        assertEquals(of(point, point.hashCode(), 3, "decelerate", String.class, true), of(back, back.hashCode(),
                GeoPoint.CREATOR.newArray(3).length, anim.Easing.easingNames[2], nullSafe.value(), nullSafe.nullSafe()));
    }
}
