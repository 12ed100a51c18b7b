/*
 * Starts the app's composition: the view-model holder is built as a field before onCreate, from
 * SettingsViewModel's class, this activity and two ActivityProvider kinds.
 */
package com.app.geotagvideocamera;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import capture.ActivityContent;
import capture.ActivityProvider;

import lambdas.ComposableLambda;

import settings.SettingsViewModel;

import storage.DualStorageHelper;

public class MainActivity extends ComponentActivity {
    public static int stability;

    public final DualStorageHelper viewModelHolder =
            new DualStorageHelper(SettingsViewModel.class, this, new ActivityProvider(this, 0), new ActivityProvider(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, so the activity is set up before content is attached.
        setContent(new ComposableLambda(-1850240397, new ActivityContent(this, 0), true));
    }
}
