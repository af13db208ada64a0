package com.best.ringtonemaker.car.sound.ringtone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The start run: Robolectric plays Android. It opens the app's launcher activity as a home screen
 * does and prints the text of every TextView on the screen, one a line, top to bottom. Run it with
 * {@code mvn -B test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Starts the activity that the package's launch intent names, as a home screen does. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> cls =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void start() throws Exception {
        List<TextView> shown = new ArrayList<>();
        collect(launch().getWindow().getDecorView(), shown);
        shown.sort(Comparator.comparingInt((TextView view) -> location(view)[1])
                .thenComparingInt(view -> location(view)[0]));
        for (TextView view : shown) {
            System.out.println(view.getText());
        }
    }

    private static void collect(View view, List<TextView> shown) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            shown.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), shown);
            }
        }
    }

    private static int[] location(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy;
    }
}
