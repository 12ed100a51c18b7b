/*
 * Reacts to double taps in one of two ways, picked by kind. Kind 0 consumes onDoubleTap. Kind 1
 * marks the TapTarget held in target as pressed, at the point of the second tap's down event.
 * Other kinds use the default listener behaviour.
 */
package touch;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;

import jvm.Intrinsics;

public final class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
	public final int kind;
	public final Object target;

	public DoubleTapListener(int fragmentId, Object host) {
		this.kind = fragmentId;
		super();
		this.target = host;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter("e", e);
				// The coordinates are read but not used; returning true marks the double tap as
				// handled.
				e.getX();
				e.getY();
				return true;
			default:
				return super.onDoubleTap(e);
		}
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e)  {
		switch (kind) {
			case 1:
				// 0 is MotionEvent.ACTION_DOWN, so only the press records a point; later moves and
				// the release are consumed unchanged.
				if (e.getActionMasked() == 0) {
					TapTarget tapState = (TapTarget) target;
					tapState.isPressed = true;
					tapState.pressPoint = new PointF(e.getX(), e.getY());
				}
				return true;
			default:
				return super.onDoubleTapEvent(e);
		}
	}

}
