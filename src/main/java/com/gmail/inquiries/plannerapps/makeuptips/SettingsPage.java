/*
 * Shows an About screen: a toolbar with a back arrow above a preference list loaded from the prefs
 * XML. Three preferences, looked up by key, open an app store listing, an attributions dialog with
 * clickable links and a privacy policy web page. Any key missing from the XML is skipped by its
 * null check.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

public class SettingsPage extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_page);

        Toolbar toolbar = findViewById(R.id.tool3);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("About ");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        // Committed on every onCreate with no saved-state check, so a recreated activity swaps in
        // a fresh fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout_settings, new SharedSettingsFragment()).commit();

    }

    /**
     * Made static and nested so the system can recreate it without an enclosing activity instance.
     */
    public static class SharedSettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.prefs, rootKey);

            //Send feedback
            final Preference feedback = findPreference("feedbackk_key");
            if (feedback != null){
                feedback.setOnPreferenceClickListener(preference -> {
                    // The market: scheme opens an installed app store, and a handler that returns
                    // true marks the click as consumed.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")));
                    } catch (ActivityNotFoundException e) {
                        // No app store is installed, so the store's web page opens instead.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")));
                    }
                    return true;
                });
            }

            //Links to attributions
            final Preference attribution = findPreference("attr_key");
            if (attribution != null){
                attribution.setOnPreferenceClickListener(preference -> {
                    String attributionText = "A number of images found in this app are attributed to the following sources:\n\n\u2022 Unsplash\nhttp://www.unsplash.com\n\n\u2022 Freepik\nhttp://www.freepik.com";
                    final SpannableString message = new SpannableString(attributionText);
                    // Linkify.ALL turns the web addresses in the text into URL spans, which only
                    // respond to taps once the movement method is set below.
                    Linkify.addLinks(message, Linkify.ALL);

                    AlertDialog.Builder builder  = new AlertDialog.Builder(requireActivity());
                    builder.setTitle("Attributions");
                    builder.setMessage(message);
                    // Back closes the dialog, and the close button only dismisses it because it
                    // has no listener.
                    builder.setCancelable(true);
                    builder.setNegativeButton("close", null);

                    AlertDialog dialog = builder.create();
                    // The dialog is shown first so that its message view exists when the next line
                    // looks it up to make the links clickable.
                    dialog.show();
                    ((TextView)dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());

                    return true;
                });
            }
            //Privacy Page
            final Preference policy = findPreference("privcy_key");
            if (policy != null){
                policy.setOnPreferenceClickListener(preference -> {
                    // Opens the privacy policy page in whatever app handles web links.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/p/privacy-policy.html?m=1")));
                    return true;
                });
            }


        }
    }

}
