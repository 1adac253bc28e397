/*
 * Checks the state MainActivity opens in: light mode, the toolbar, two tabs with Articles selected
 * and its first browse list showing, and the four items of the main menu with their titles.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void opensOnTheArticlesTabWithTheMainMenu() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // With MODE_NIGHT_NO as the default, the app stays in the light theme whatever the system
        // setting.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        assertTrue(activity.findViewById(R.id.tool_bar).isShown());
        // The toolbar serves as action bar and shows an empty title.
        assertEquals("", activity.getSupportActionBar().getTitle());
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Articles", tabs.getTabAt(0).getText());
        assertEquals("Videos", tabs.getTabAt(1).getText());
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertEquals(0, pager.getCurrentItem());
        View browse = activity.findViewById(R.id.recycler_view_browse);
        assertTrue(browse.isShown());

        Menu menu = shadowOf(activity).getOptionsMenu();
        assertEquals("Search", menu.findItem(R.id.actions_search).getTitle());
        assertEquals("Favorites", menu.findItem(R.id.actions_fave).getTitle());
        assertEquals("Shop", menu.findItem(R.id.actions_shop).getTitle());
        // The actions_rate item is titled About and opens the about page, as ShopAndAboutTest
        // shows.
        assertEquals("About", menu.findItem(R.id.actions_rate).getTitle());
    }
}
