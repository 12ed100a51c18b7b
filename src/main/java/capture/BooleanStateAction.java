/*
 * Runs one fixed action, picked by index, on a single shared MutableState. Indices 0 to 6 write a
 * Boolean into the state and return Unit. Index 7 wraps the held Function1 in a Handler, and 8
 * calls the held Function0 and returns its result. Index 9 and above read the held value back, and
 * 10 to 12 refuse null.
 */
package capture;

import app.core.MutableState;

import base.Unit;

import com.app.geotagvideocamera.MainActivity;

import handlers.Handler;
import handlers.HandlerResult;

import layout.LayoutInfo;

import model.ModelValue;

import checks.Preconditions;

import errors.MissingValueException;

import functions.Function0;
import functions.Function1;

public final class BooleanStateAction implements Function0 {
	public final int index;
	public final MutableState state;

	public BooleanStateAction(MutableState state, int index) {
		this.index = index;
		super();
		this.state = state;
	}

	@Override
	public final Object invoke() {
		int index = this.index;
		Unit unit = Unit.INSTANCE;
		MutableState state = this.state;
		switch (index) {
			case 0: {
				int stability = MainActivity.stability;
				// ActivityContent gives index 0 to the settings screen as its close action.
				state.setValue(Boolean.FALSE);
				return unit;
			}
			case 1: {
				int stability = MainActivity.stability;
				// ActivityContent gives index 1 to the camera screen, to open settings.
				state.setValue(Boolean.TRUE);
				return unit;
			}
			case 2:
				state.setValue(Boolean.FALSE);
				return unit;
			case 3:
				state.setValue(Boolean.FALSE);
				return unit;
			case 4:
				state.setValue(Boolean.FALSE);
				return unit;
			case 5:
				state.setValue(Boolean.TRUE);
				return unit;
			case 6:
				state.setValue(Boolean.TRUE);
				return unit;
			case 7:
				return new Handler((Function1) state.getValue());
			case 8:
				return (HandlerResult) ((Function0) state.getValue()).invoke();
			case 9: {
				Boolean value = (Boolean) state.getValue();
				// Unboxing throws a NullPointerException here when the state holds null, instead
				// of returning null.
				value.booleanValue();
				return value;
			}
			case 10: {
				LayoutInfo value = (LayoutInfo) state.getValue();
				// A null layout is reported through Preconditions.illegalState, then a
				// MissingValueException is thrown, so a return always carries a non-null
				// LayoutInfo.
				if (value == null) {
					Preconditions.illegalState("Required value was null.");
					throw new MissingValueException(0);
				}
				return value;
			}
			case 11: {
				LayoutInfo value = (LayoutInfo) state.getValue();
				if (value == null) {
					Preconditions.illegalState("Required value was null.");
					throw new MissingValueException(0);
				}
				return value;
			}
			case 12: {
				LayoutInfo value = (LayoutInfo) state.getValue();
				if (value == null) {
					Preconditions.illegalState("Required value was null.");
					throw new MissingValueException(0);
				}
				return value;
			}
			default:
				return (ModelValue) state.getValue();
		}
	}
}
