/*
 * Starts MainActivity under Robolectric and prints the app name, the version name and each text
 * its Compose host shows, one per indented line, or "(no text)" when there are none. It asserts
 * nothing, so it passes whenever the activity starts.
 */
package com.cydanor.app;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ComposeHostView;

/** The README's start command: starts the app in Robolectric, its host, and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Started " + activity.getString(R.string.app_name) + " " + BuildConfig.VERSION_NAME + "; the first screen shows:");
        List<String> texts = ComposeHostView.of(activity).texts();
        for (String text : texts) {
            System.out.println("  " + text);
        }
        if (texts.isEmpty()) {
            System.out.println("  (no text)");
        }
    }
}
