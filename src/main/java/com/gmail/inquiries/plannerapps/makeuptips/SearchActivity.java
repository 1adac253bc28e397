/*
 * Picks one of three fragments and a matching toolbar from the int extra
 * "makeuptip.key.search.fave", then places that fragment in the frame layout. Every branch sets a
 * back arrow that calls onBackPressed.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

public class SearchActivity extends AppCompatActivity {
    Fragment selectedFragment;
    int keyExtra;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);

        // A value of 1 shows articles for the video number extra and 2 shows search. Any other
        // value, including the -1 default when the extra is missing, shows favorites.
        keyExtra = getIntent().getIntExtra("makeuptip.key.search.fave", -1);
        int videoID = getIntent().getIntExtra("video.number", -1);

        Toolbar toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        if (keyExtra == 1)
        {
            // The title is emptied here, and unlike the other branches the toolbar text view stays
            // visible.
            getSupportActionBar().setTitle("");
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            selectedFragment = MakeupArticlesFragment.newInstance(videoID);

        }else if(keyExtra == 2)
        {
            getSupportActionBar().setTitle("Search ");
            TextView toolbarText = findViewById(R.id.tool_bar_textview);
            toolbarText.setVisibility(View.GONE);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
            selectedFragment = new SearchFragment();
        }else
        {

            getSupportActionBar().setTitle("Favorites ");
            TextView toolbarText = findViewById(R.id.tool_bar_textview);
            toolbarText.setVisibility(View.GONE);

            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            selectedFragment = new FavoriteFragment();
        }


        // On recreation the fragment manager restores the fragment it already holds, so a new one
        // is committed only on first creation; selectedFragment is built either way but then goes
        // unused.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, selectedFragment).commit();
        }

    }
}
