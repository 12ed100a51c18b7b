/*
 * Supplies one of two values from the activity on demand: index 0 returns the view-model factory,
 * any other index the view-model extras.
 */
package capture;

import jvm.Lambda;

import com.app.geotagvideocamera.MainActivity;

import functions.Function0;

public final class ActivityProvider extends Lambda implements Function0 {
	public final int index;
	public final MainActivity activity;

	public ActivityProvider(MainActivity activity, int index) {
		this.index = index;
		super(0);
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			case 0:
				return activity.viewModelFactory();
			default:
				return activity.viewModelExtras();
		}
	}
}
