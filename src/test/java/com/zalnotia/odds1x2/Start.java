package com.zalnotia.odds1x2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start (README), not a test. Splash's package check would end the JVM, so it begins behind
 * it, at Winner1X2Activity, prints each screen's rows and saves the screen as target/NAME.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start
{
    @Test
    public void start() throws Exception
    {
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zalnotia.odds1x2.com.squareup.picasso");
        Activity main = show(Robolectric.setupActivity(Winner1X2Activity.class), "main");
        main.findViewById(R.id.more).performClick();
        show(Robolectric.buildActivity(MoreActivity.class, shadowOf(main).getNextStartedActivity()).setup().get(), "more");
    }

    private static Activity show(Activity activity, String name) throws Exception
    {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getLocalClassName());
        ViewGroup list = activity.findViewById(R.id.recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(texts(list.getChildAt(i)));
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return activity;
    }

    private static String texts(View view)
    {
        String texts = view instanceof TextView ? " | " + ((TextView) view).getText() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
