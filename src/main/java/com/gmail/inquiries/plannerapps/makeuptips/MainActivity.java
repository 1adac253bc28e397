/*
 * Hosts the main screen: a toolbar, a ViewPager whose pages come from MyPagerAdapter with linked
 * tabs, and an options menu that opens settings, search, favourites or a shopping-links dialog.
 * onCreate forces light mode, builds these views and starts the Mobile Ads SDK, and the menu
 * handlers run later on user taps.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // Forces the light theme for the whole app, whatever the system night setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        // requireNonNull throws if setSupportActionBar left no action bar; the empty title keeps
        // the toolbar free of the default title.
        Objects.requireNonNull(getSupportActionBar()).setTitle("");

        ViewPager viewPager = findViewById(R.id.view_pager);
        // With this behaviour only the page on screen reaches RESUMED and the others stop at
        // STARTED, so resume work runs only for the visible tab.
        MyPagerAdapter pagerAdapter =
                new MyPagerAdapter(getSupportFragmentManager(), MyPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(pagerAdapter);


        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // Creates the tabs from the adapter's pages and keeps the selected tab in step with
        // swipes.
        tabLayout.setupWithViewPager(viewPager);


        // The completion callback is empty, so nothing in this activity waits for ad
        // initialization to finish.
        MobileAds.initialize(MainActivity.this, initializationStatus -> {

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu options from the XML
        getMenuInflater().inflate(R.menu.actions, menu);


        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        switch(item.getItemId()) {
            // The rate item opens SettingsPage.
            case R.id.actions_rate:
                //Start the settings activity
                 startActivity(new Intent(this, SettingsPage.class));
                return true;

            case R.id.actions_search:
                //Start the search activity
                startActivity(new Intent(this, SearchActivity.class).putExtra("makeuptip.key.search.fave", 2));
                return true;

            case R.id.actions_fave:
                //Start the search activity
                startActivity(new Intent(this, SearchActivity.class).putExtra("makeuptip.key.search.fave", 3));
                return true;

            case R.id.actions_shop:
                MakeupLinksDialog dialog = new MakeupLinksDialog();
                // The tag "dialog" identifies this fragment within the support fragment manager.
                dialog.show(getSupportFragmentManager(), "dialog");
                return true;

            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }
}
