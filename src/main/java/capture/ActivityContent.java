/*
 * Builds the activity's composable content on two levels, chosen by kind. Kind 0 collects the
 * settings flow from the activity's view model and works out light or dark from the theme mode. It
 * then wraps everything in the app theme, with a kind-1 instance of this class as the content. Any
 * other kind remembers a Boolean flag and shows either the settings screen or the camera screen.
 * Each screen gets a remembered BooleanStateAction that flips the flag, so the screen swaps on the
 * next recomposition.
 */
package capture;

import camera.CameraScreen;

import app.core.Composer;
import app.core.ComposerDefaults;
import compose.EmptyValue;
import app.core.MutableState;
import app.core.ComposerUtils;
import app.core.State;

import lambdas.ComposableLambdas;

import helpers.ParcelableHelper;

import base.Unit;

import settings.AppSettings;
import app.settings.SettingsUi;
import settings.SettingsViewModel;

import storage.DualStorageHelper;

import theme.Themes;

import android.content.res.Configuration;

import com.app.geotagvideocamera.MainActivity;

import platform.CompositionLocals;

import functions.Function0;
import functions.Function2;

public final class ActivityContent implements Function2 {
	/**
	 * Selects the branch in invoke: 0 for the themed root, any other value for the screen
	 * switcher.
	 */
	public final int kind;
	public final MainActivity activity;

	public ActivityContent(MainActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke(Object p1, Object p2) {
		int switchingField = kind;
		Unit unit = Unit.INSTANCE;
		MainActivity activity = this.activity;
		boolean isDark = false;
		switch (switchingField) {
			case 0: {
				Composer composer = (Composer) p1;
				int changed = (Integer) p2;
				int stability = MainActivity.stability;
				// The low two bits of changed decide whether the body runs; otherwise the composer
				// skips to the group end.
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					State themeState =
							ParcelableHelper
									.collectAsState(((SettingsViewModel) activity.viewModelHolder.getValue()).settings, composer);
					int themeMode = ((AppSettings) themeState.getValue()).themeMode;
					// Theme mode 1 is light, 2 is dark, anything else follows the system configuration
					if (themeMode != 1) {
						if (themeMode != 2) {
							composer.startReplaceGroup(-186652624);
							// Masking uiMode with 0x30 gives the night-mode field of
							// Configuration, and 32 means night. Example: uiMode 0x21 masks to
							// 0x20, so the theme is dark.
							isDark =
									(((Configuration) composer.consume(CompositionLocals.LocalConfiguration)).uiMode
											& 0x30) == 32;
							composer.endReplaceGroup(false);
						} else {
							// Each branch opens a replace group under its own key, so the composer
							// can tell which branch ran last time.
							composer.startReplaceGroup(-1491277232);
							composer.endReplaceGroup(false);
							isDark = true;
						}
					} else {
						composer.startReplaceGroup(-1491289099);
						composer.endReplaceGroup(false);
					}

					// The content is a kind-1 ActivityContent on the same activity, passed through
					// rememberLambda under a fixed key; it renders the settings or camera screen.
					Themes.appTheme(
							isDark,
							((AppSettings) themeState.getValue()).themeVariant,
							ComposableLambdas.rememberLambda(
									1012223162,
									new ActivityContent(activity, 1),
									composer),
							composer,
							384
					);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			default: {
				DualStorageHelper dualStorageHelper = activity.viewModelHolder;
				Composer composer = (Composer) p1;
				int changed = (Integer) p2;
				int stability = MainActivity.stability;
				if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
					Object object = composer.rememberedValue();
					EmptyValue empty = ComposerDefaults.EMPTY;
					// EMPTY marks a slot that has never been filled. The flag is therefore created
					// as false only on the first composition, and the same state object is reused
					// afterwards.
					if (object == empty) {
						object = ComposerUtils.mutableStateOf(Boolean.FALSE);
						composer.updateRememberedValue(object);
					}
					MutableState state = (MutableState) object;
					// Settings are shown while the flag is set, the camera screen otherwise
					if ((Boolean) state.getValue()) {
						composer.startReplaceGroup(174943389);
						SettingsViewModel consent =
								(SettingsViewModel) dualStorageHelper.getValue();
						Object object2 = composer.rememberedValue();
						if (object2 == empty) {
							// Action 0 sets the flag back to false, so closing settings returns to
							// the camera screen.
							object2 = new BooleanStateAction(state, 0);
							composer.updateRememberedValue(object2);
						}

						SettingsUi.settingsScreen(
								consent,
								(Function0) object2,
								null,
								composer,
								48
						);
						composer.endReplaceGroup(false);
					} else {
						composer.startReplaceGroup(175056167);
						SettingsViewModel consent =
								(SettingsViewModel) dualStorageHelper.getValue();
						Object object3 = composer.rememberedValue();
						if (object3 == empty) {
							// Action 1 sets the flag to true, so the next recomposition takes the
							// settings branch.
							object3 = new BooleanStateAction(state, 1);
							composer.updateRememberedValue(object3);
						}

						CameraScreen.content(
								consent,
								(Function0) object3,
								composer,
								48
						);
						composer.endReplaceGroup(false);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
		}
	}
}
