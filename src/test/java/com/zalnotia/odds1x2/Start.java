/*
 * Runs the two list screens in Robolectric and prints what they show instead of asserting
 * anything. It starts at Winner1X2Activity, clicks the more button, and builds MoreActivity from
 * the intent that click recorded. For each screen it prints the local class name, then one line
 * per list row made of every TextView's text taken depth first. It does not set database.file, so
 * that property must already be set when it runs, or the stub's read fails and no rows arrive.
 */
package com.zalnotia.odds1x2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README), not a test. Splash's package check would end the JVM, so it begins behind
 * it, at Winner1X2Activity, and prints each screen's rows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
    @Test
    public void start()
    {
        // Picasso.get() needs its provider registered before any row loads an image.
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zalnotia.odds1x2.com.squareup.picasso");
        Activity main = show(Robolectric.setupActivity(Winner1X2Activity.class));
        main.findViewById(R.id.more).performClick();
        // getNextStartedActivity returns the intent the click recorded, so MoreActivity starts
        // with exactly what Winner1X2Activity sent.
        show(Robolectric.buildActivity(MoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get());
    }

    private static Activity show(Activity activity)
    {
        // Drains posted database reads so the rows exist before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getLocalClassName());
        ViewGroup list = activity.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(texts(list.getChildAt(i)));
        }
        return activity;
    }

    private static String texts(View view)
    {
        // Buttons extend TextView, so their labels print too; a row with team texts Arsenal and 2
        // yields " | Arsenal | 2".
        String texts = view instanceof TextView ? " | " + ((TextView) view).getText() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
