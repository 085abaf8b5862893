/*
 * Robolectric tests that drive the app as a user would: each test gets a MainActivity built
 * through setup(), then checks its list, its options menu and the intents it starts. open
 * relaunches a recorded intent as whatever activity class it names, so the article, About Us and
 * Terms screens are tested as reached from the app. Expected page URLs come from
 * R.array.asset_name, indexed like the article positions.
 */
package com.garsavo.apps.organicfarming;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * JUnit makes a fresh instance for every test method, so these initializers run again and each
     * test starts from a newly created MainActivity.
     */
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    String assets[] = main.getResources().getStringArray(R.array.asset_name);

    private AppCompatActivity open(Intent intent) {
        // asSubclass throws ClassCastException if the intent targets a class that is not an
        // AppCompatActivity; setup() drives the lifecycle through resume, so views exist before
        // assertions run.
        return Robolectric.buildActivity(shadowOf(intent).getIntentClass().asSubclass(AppCompatActivity.class), intent)
                .setup().get();
    }

    @Test
    public void listShowsArticlesInOrderAndATapOpensOne() {
        RecyclerView list = main.findViewById(R.id.recycler_view);
        String names[] = main.getResources().getStringArray(R.array.article_name);
        // Expects exactly three rows, one per drawable in MainActivity.images.
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((TextView) list.getChildAt(i).findViewById(R.id.story_name)).getText());
        }
        // Tapping the third row must start WebViewActivity with that row's name as title and its
        // index, 2, as position.
        list.getChildAt(2).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class, shadowOf(intent).getIntentClass());
        assertEquals(names[2], intent.getStringExtra("title"));
        assertEquals(2, intent.getIntExtra("position", -1));
    }

    @Test
    public void articleShowsTitleLoadsItsPageAndKeepsLinksInside() {
        AppCompatActivity article = open(new Intent(main, WebViewActivity.class).putExtra("title", "x").putExtra("position", 1));
        assertEquals("x", article.getSupportActionBar().getTitle());
        WebView webView = article.findViewById(R.id.web_view);
        assertEquals(assets[1], shadowOf(webView).getLastLoadedUrl());
        // A true result means the client handled the link itself; the next assertion confirms it
        // was loaded into the same WebView rather than handed out of the app.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, assets[2]));
        assertEquals(assets[2], shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void articleWithoutPositionLoadsTheFirstAndBackPressFinishesIt() {
        // No position extra is given, so the page at index 0 is expected, meaning a missing
        // position defaults to 0.
        AppCompatActivity article = open(new Intent(main, WebViewActivity.class));
        assertEquals(assets[0], shadowOf((WebView) article.findViewById(R.id.web_view)).getLastLoadedUrl());
        // Back is expected to finish the activity rather than navigate within the WebView history.
        article.onBackPressed();
        assertTrue(article.isFinishing());
    }

    @Test
    public void menuOpensAboutUs() {
        checkMenuOpens(R.id.about_us, R.string.about_us_text);
    }

    @Test
    public void menuOpensTermsAndConditions() {
        checkMenuOpens(R.id.terms_and_conditions, R.string.terms_and_conditions_text);
    }

    // Its action bar shows the menu item's title.
    private void checkMenuOpens(int itemId, int textId) {
        // RoboMenu takes the place of the menu the framework would pass; inflating into it yields
        // the real items and titles for findItem.
        Menu menu = new RoboMenu(main);
        main.onCreateOptionsMenu(menu);
        main.onOptionsItemSelected(menu.findItem(itemId));
        AppCompatActivity screen = open(shadowOf(main).getNextStartedActivity());
        assertEquals(menu.findItem(itemId).getTitle(), screen.getSupportActionBar().getTitle());
        // The screen's content view is expected to hold a TextView as its first child, showing the
        // given string resource.
        TextView text = (TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(main.getString(textId), text.getText());
    }
}
