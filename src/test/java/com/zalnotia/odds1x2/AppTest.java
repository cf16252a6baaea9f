/*
 * Robolectric tests that drive both list screens against a JSON file that the database stub reads
 * in place of a server. setUp points the system property database.file at example.json and
 * registers Picasso's content provider so Picasso.get() has a context before any screen starts.
 * Each test launches an activity and drains the main looper so the posted reads are delivered. It
 * then inspects row views by their position in the RecyclerView.
 */
package com.zalnotia.odds1x2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The screens, on the README's example database. */
@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    @Before
    public void setUp()
    {
        // The stub reads this property each time a listener is added, and resetting it here undoes
        // the missing file that cancelledReadShowsToastAndKeepsSpinner sets.
        System.setProperty("database.file", "example.json");
        Robolectric.setupContentProvider(PicassoProvider.class, "com.zalnotia.odds1x2.com.squareup.picasso");
    }

    private static <T extends Activity> T start(Class<T> type)
    {
        // setupActivity runs create, start and resume, but the stub posts its reads to the main
        // looper, so without idle() no rows would exist yet.
        T activity = Robolectric.setupActivity(type);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String texts(Activity activity, int row, int... ids)
    {
        // getChildAt counts only attached row views, so row must be a laid-out position; each text
        // is followed by ";", giving "Arsenal;2;" for the ids team1 and score1.
        View view = ((ViewGroup) activity.findViewById(R.id.recyclerview)).getChildAt(row);
        String texts = "";
        for (int id : ids) {
            texts += ((TextView) view.findViewById(id)).getText() + ";";
        }
        return texts;
    }

    private static Intent press(Activity activity, int row)
    {
        ((ViewGroup) activity.findViewById(R.id.recyclerview)).getChildAt(row).findViewById(R.id.btn).performClick();
        // getNextStartedActivity removes the intent it returns, so two presses in a row each see
        // their own intent, or null if nothing was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainScreenListsEveryMatchAndOpensMore()
    {
        Winner1X2Activity main = start(Winner1X2Activity.class);
        // example.json holds two children under Winner1X2, so two rows are expected.
        assertEquals(2, ((ViewGroup) main.findViewById(R.id.recyclerview)).getChildCount());
        // Row 0 is the first key in the stub's sorted order, and the image ids are left out
        // because they hold no text.
        assertEquals("Premier League;2026-12-13 15:00;Arsenal;2;Chelsea;1;1;1.85;2;1;1;0;80%;", texts(main, 0, R.id.league, R.id.date,
                R.id.team1, R.id.score1, R.id.team2, R.id.score2, R.id.tip, R.id.odd, R.id.home_fulltime, R.id.home_halftime,
                R.id.away_fulltime, R.id.away_halftime, R.id.rate));
        main.findViewById(R.id.more).performClick();
        assertEquals(MoreActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreListsCardsWithOpenOrInstallAndHidesSpinner()
    {
        MoreActivity more = start(MoreActivity.class);
        // The button text is expected to be OPEN for row 0 and INSTALL for row 1, which
        // pressOpensTheAppElseTheMarketElseTheUrl ties to opening this app versus going to the
        // market.
        assertEquals("Odds 1X2;Daily 1X2 tips;Free;OPEN;", texts(more, 0, R.id.title, R.id.description, R.id.ad, R.id.btn));
        assertEquals("Correct Score;INSTALL;", texts(more, 1, R.id.title, R.id.btn));
        assertEquals(View.GONE, more.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void moreStopsReplacedAdaptersAndListensNoMoreOnceDestroyed()
    {
        // create() without idling leaves the posted reads undelivered, so first is the adapter
        // present before any data arrives, and it must have stopped listening once the reads are
        // delivered.
        ActivityController<MoreActivity> controller = Robolectric.buildActivity(MoreActivity.class).create();
        FirebaseRecyclerAdapter<?, ?> first = controller.get().adapter;
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.getSnapshots().isListening());

        controller = Robolectric.buildActivity(MoreActivity.class).create();
        first = controller.get().adapter;
        // Destroying before the reads are delivered must leave the same adapter in place and not
        // listening, so a late delivery does not install a new one.
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, controller.get().adapter);
        assertFalse(first.getSnapshots().isListening());
    }

    @Test
    public void pressOpensTheAppElseTheMarketElseTheUrl()
    {
        MoreActivity more = start(MoreActivity.class);
        // Row 0 is expected to launch this app, whose launch activity is Splash; row 1's package
        // is not installed, so a market: link is expected instead.
        assertEquals(Splash.class.getName(), press(more, 0).getComponent().getClassName());
        assertEquals("market://details?id=com.example.correctscore", press(more, 1).getDataString());

        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        shadowOf(more.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(more.getPackageManager()).addIntentFilterForActivity(browser, filter);
        // With checkActivities on, an intent that no activity resolves makes startActivity throw
        // ActivityNotFoundException; only http VIEW intents have a handler, so row 1 must fall
        // back to its web address.
        shadowOf(more.getApplication()).checkActivities(true);
        assertEquals("http://localhost/correctscore", press(more, 1).getDataString());
    }

    @Test
    public void cancelledReadShowsToastAndKeepsSpinner()
    {
        // The stub fails to read this file and delivers onCancelled, which the screen is expected
        // to report with a toast while leaving the spinner up.
        System.setProperty("database.file", "no-such-file.json");
        MoreActivity more = start(MoreActivity.class);
        assertEquals("Upload Failed...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, more.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void backFinishesMore()
    {
        MoreActivity more = start(MoreActivity.class);
        more.onBackPressed();
        assertTrue(more.isFinishing());
    }
}
