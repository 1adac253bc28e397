/*
 * Displays one makeup article picked by an integer number from the fragment arguments.
 * onCreateView maps that number to a picture, a stored heading, a displayed title, the body text
 * and whether the video link shows. The same arguments carry a favourite flag, which
 * onPrepareOptionsMenu uses to show only one of two menu items, and a row id used when removing
 * the favourite. The menu handlers rebuild a TipsItem from the fields set in onCreateView and pass
 * it to an activity-scoped TipsItemViewModel obtained in onActivityCreated, so both steps must
 * have run before a menu item is chosen. Tapping the video link opens VideoPlayerActivity with the
 * article number.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase.TipsItem;
import com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase.TipsItemViewModel;

public class ShowCaseFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read back in onCreateView; both sides must use the
     * same constants or the reads silently return 0 and false.
     */
    private static final String ARG_NUMBER = "plannerapps.makeuptips.number";
    private static final String ARG_BOOL = "plannerapps.makeuptips.bool";
    private static final String ARG_ID = "number_ID";
    /**
     * Heading saved with a favourite, which is not always the on-screen title: article 1 stores
     * "For Beginners" but shows "MAKEUP TIPS FOR BEGINNERS".
     */
    private String heading;
    /**
     * articleNo selects the switch case and id is the row id the caller passes for removal.
     * cover_picture is the drawable resource id of the article picture and stays 0 if no case
     * matches.
     */
    private int articleNo, id, cover_picture;
    /**
     * Set only from the arguments; it decides which favourite menu item gets hidden.
     */
    private boolean isFav;
    private TextView textVideoTutorial;
    /**
     * Null until onActivityCreated runs; the favourite menu handlers call it.
     */
    private TipsItemViewModel model;

    /**
     * Packs the article number, favourite flag and row id into the arguments Bundle, which the
     * system restores when it re-creates the fragment, unlike constructor parameters. onCreateView
     * reads these arguments without a null check, so the fragment must be built through this
     * method.
     */
    static ShowCaseFragment newInstance(int number, boolean favourite, int id) {
        ShowCaseFragment fragment = new ShowCaseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_NUMBER, number);
        args.putInt(ARG_ID, id);
        args.putBoolean(ARG_BOOL, favourite);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_showcase, container, false);
        TextView textView_title = rootView.findViewById(R.id.heading);
        TextView textView_details = rootView.findViewById(R.id.content_info);
        ImageView imageView = rootView.findViewById(R.id.showcase_image);
        textVideoTutorial = rootView.findViewById(R.id.click_to_video);
        Toolbar toolbar = rootView.findViewById(R.id.tool2);
        ((AppCompatActivity) requireActivity()).setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        // The back arrow uses the activity's own back handling, the same step taken after a
        // favourite is removed.
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        // Without this call the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are never
        // invoked.
        setHasOptionsMenu(true); // tells fragment has a menu

        // getArguments() is null when the fragment was not created by newInstance, and these reads
        // would then throw a NullPointerException.
        articleNo = getArguments().getInt(ARG_NUMBER);
        id = getArguments().getInt(ARG_ID);
        isFav = getArguments().getBoolean(ARG_BOOL);
        // OR-ing keeps the link's existing paint flags and only adds underlining on top of them.
        textVideoTutorial.setPaintFlags(textVideoTutorial.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Numbers fall in blocks 1-5, 101-105, 201-210 and 301-309, and each case sets heading,
        // cover_picture, the picture and both texts. The video link is hidden only in cases 1, 2,
        // 4, 5, 104, 209 and 302; for example, 3 leaves it as the layout defines it, while 1
        // removes it. A number with no case leaves heading null, cover_picture 0 and the views as
        // inflated.
        switch (articleNo) {
            case 1:
                heading = "For Beginners";
                cover_picture = R.drawable.for_beginners;
                imageView.setImageResource(cover_picture);
                // Fixed title that differs from heading, so uppercasing heading would not produce
                // this text.
                textView_title.setText("MAKEUP TIPS FOR BEGINNERS");
                textView_details.setText(getResources().getString(R.string.for_beginners_article1));
                textVideoTutorial.setVisibility(View.GONE);
                break;
            case 2:
                heading = "Makeup Bag Essentials";
                cover_picture = R.drawable.lush_bag;
                imageView.setImageResource(cover_picture);
                // Most cases show heading in upper case, e.g. "Makeup Bag Essentials" becomes
                // "MAKEUP BAG ESSENTIALS"; toUpperCase follows the default locale.
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.bag_essentials_article2));
                textVideoTutorial.setVisibility(View.GONE);
                break;
            case 3:
                heading = "Basic Skincare Routine tips";
                cover_picture = R.drawable.skin_care;
                imageView.setImageResource(cover_picture);
                // The shown title drops the word "tips" that the stored heading keeps.
                textView_title.setText("BASIC SKINCARE ROUTINE");
                // Case 3 does not touch the video link, so it remains tappable.
                textView_details.setText(getResources().getString(R.string.skincare_routine_article3));
                break;
            case 4:
                heading = "Pink Makeup tips";
                cover_picture = R.drawable.pink_makeup;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.pink_makeup_article));
                textVideoTutorial.setVisibility(View.GONE);
                break;
            case 5:
                heading = "More tips and tricks";
                cover_picture = R.drawable.tips_tricks;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.more_tips_tricks_articles8));
                textVideoTutorial.setVisibility(View.GONE);
                break;
            case 101:
                heading = "Color Correction Palette";
                cover_picture = R.drawable.color_palette;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.color_palette_article));
                break;
            case 102:
                heading = "How to Apply Foundation";
                cover_picture = R.drawable.girl_foundation;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.how_to_foundation_article));
                break;
            case 103:
                heading = "Loose Powder vs Press Powder";
                cover_picture = R.drawable.loose_powder;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.loose_vs_pressed_articles6));
                break;
            case 104:
                heading = "Types of Face Makeup brushes";
                cover_picture = R.drawable.types_brushes;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.types_of_brushes_articles7));
                textVideoTutorial.setVisibility(View.GONE);
                break;
            case 105:
                heading = "How to Makeup Bake";
                cover_picture = R.drawable.baking_powder;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.bake_makeup_articles9));
                break;
            case 201:
                heading = "How to Lip Line";
                cover_picture = R.drawable.girl_lip_line;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.lip_line_article));
                break;
            case 202:
                heading = "Lip Gloss";
                cover_picture = R.drawable.gloss_mag;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.lip_gloss_article));
                break;
            case 203:
                heading = "Make Lipstick Last longer";
                cover_picture = R.drawable.lip_stick;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.longer_lipstick_article5));
                break;
            case 204:
                heading = "DIY Lip Balm";
                cover_picture = R.drawable.diy_lipbalm;
                imageView.setImageResource(cover_picture);
                // The title spells out the heading, while "DIY Lip Balm" is what a favourite
                // stores.
                textView_title.setText("DO IT YOURSELF LIP BALM");
                textView_details.setText(getResources().getString(R.string.diy_lipbalm_article));
                break;
            case 205:
                heading = "Liquid Lipstick tips";
                cover_picture = R.drawable.lip_styled;
                imageView.setImageResource(cover_picture);
                textView_title.setText("TIPS TO APPLY LIQUID LIPSTICK");
                textView_details.setText(getResources().getString(R.string.liquid_article));
                break;
            case 206:
                heading = "Lipstick vs Lip Crayon";
                cover_picture = R.drawable.lipstck_mirror;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.lip_crayon_article));
                break;
            case 207:
                heading = "Lipstick vs Lip stain";
                cover_picture = R.drawable.lipstain_again;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.lip_stain_artcle));
                break;
            case 208:
                heading = "How to Make Dark Lipstick Work";
                cover_picture = R.drawable.lisptick_dark;
                imageView.setImageResource(cover_picture);
                // The title leaves out the "How to" that the stored heading has.
                textView_title.setText("MAKE DARK LIPSTICK WORK");
                textView_details.setText(getResources().getString(R.string.dark_lipstck_article));
                break;
            case 209:
                heading = "Different Types of Lipsticks";
                cover_picture = R.drawable.revlon_lipstick;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.types_lipstick_article));
                // Case 209 hides the link, unlike the other cases from 201 to 210.
                textVideoTutorial.setVisibility(View.GONE);
                break;
            case 210:
                heading = "Tips To Exfoliate Lips";
                cover_picture = R.drawable.chap_stick;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.exfoliate_article));
                break;
            case 301:
                heading = "How to blend eyeshadow";
                cover_picture = R.drawable.blend_eyeshadow;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.eyeshadow_blend_article));
                break;
            case 302:
                heading = "Types of Eye Makeup brushes";
                cover_picture = R.drawable.eye_brushes;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.eye_brushes_article));
                textVideoTutorial.setVisibility(View.GONE);
                break;
            case 303:
                heading = "Quick Smokey Eye";
                cover_picture = R.drawable.smokey_eye;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.quick_smokey_eye_article4));
                break;
            case 304:
                heading = "Mascara Do's";
                cover_picture = R.drawable.mascara;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.mascara_do_article10));
                break;
            case 305:
                heading = "How to Curl Lashes";
                cover_picture = R.drawable.curl_lashes;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.curl_lashes_article));
                break;
            case 306:
                heading = "No-Makeup Makeup";
                cover_picture = R.drawable.natural_eyemakeup;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.no_makeup_makeup));
                break;
            case 307:
                heading = "Make Eyeshadow Pop!";
                cover_picture = R.drawable.eyeshadow_pop;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.pop_eyeshadow_article));
                break;
            case 308:
                heading = "Cat-Eye Tips 'N Tricks";
                cover_picture = R.drawable.cat_eye_liner;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.cat_eye_article));
                break;
            case 309:
                heading = "Mascara Dont's";
                cover_picture = R.drawable.mascara_dont;
                imageView.setImageResource(cover_picture);
                textView_title.setText(heading.toUpperCase());
                textView_details.setText(getResources().getString(R.string.mascara_dont_artcle));
                break;
        }
        // The fields set above are now in place for the link listener and the menu handlers.
        return rootView;
    }

    @Override // after layout is present
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // textVideoTutorial was assigned in onCreateView, which runs before this method. The
        // listener reads articleNo at tap time and sends it under the key
        // "plannerapps.makeuptips.article"; a link hidden with GONE receives no taps.
        textVideoTutorial.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
            intent.putExtra("plannerapps.makeuptips.article", articleNo);
            startActivity(intent);
        });
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The menu resource must hold both heart_menu and unheart_menu, because
        // onPrepareOptionsMenu looks both up and hides one.
        inflater.inflate(R.menu.favourites_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        // For a favourite, unheart_menu is hidden, which leaves heart_menu for removing it;
        // otherwise heart_menu is hidden, which leaves unheart_menu for adding it.
        if (isFav) menu.findItem(R.id.unheart_menu).setVisible(false);
        else menu.findItem(R.id.heart_menu).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.heart_menu:
                // Rebuilds the favourite from the fields onCreateView set and copies in the row id
                // passed to newInstance before handing it to delete.
                TipsItem tipsfave = new TipsItem(cover_picture, heading, articleNo);
                tipsfave.setId(id);
                model.delete(tipsfave);
                Toast.makeText(requireActivity(), "Removed from Favorites!", Toast.LENGTH_SHORT).show();
                requireActivity().onBackPressed(); // return to previous fragment
                return true;
            case R.id.unheart_menu:
                Toast.makeText(requireActivity(), "Added to Favorites!", Toast.LENGTH_SHORT).show();
                // Adds a new item without setting an id; the screen stays open, and because isFav
                // is unchanged the add item stays the visible one.
                TipsItem tips = new TipsItem(cover_picture, heading, articleNo);
                model.insert(tips);
                return true;
        }
        // Items this fragment does not handle go to the default handling, which returns false.
        return super.onOptionsItemSelected(item);
    }

    @Override // FragmentManager's activity is created
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping to requireActivity() gives every fragment of this activity the same
        // TipsItemViewModel instance, so inserts and deletes here act on the model those fragments
        // share.
        model = new ViewModelProvider(requireActivity()).get(TipsItemViewModel.class);
    }
}
