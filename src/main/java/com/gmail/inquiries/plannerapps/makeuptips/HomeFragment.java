/*
 * Builds the home screen's four horizontal carousels of tips from hard-coded TipsItem lists and
 * opens ShowCaseActivity for the tapped tip. onCreateView inflates the layout, finds the four
 * RecyclerViews and fills the four lists. onViewCreated, which the fragment lifecycle calls
 * afterwards, gives each RecyclerView its own horizontal layout manager and a MyAdapter over one
 * list, then maps a tapped position back to that list's item. The lists are rebuilt whenever the
 * view is recreated, so each adapter and its click lookup always share the list built in the same
 * pass. populateNativeAd fills a NativeAdView's asset views from a NativeAd.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase.TipsItem;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    private RecyclerView recyclerView;
    private MyAdapter adapter;

    private RecyclerView recyclerView2;
    private MyAdapter adapter2;

    private RecyclerView recyclerView3;
    private MyAdapter adapter3;

    private RecyclerView recyclerView4;
    private MyAdapter adapter4;

    /**
     * Kept as fields because each click listener looks up the tapped item by position in the same
     * list its adapter shows, so that list must not be reordered or changed after it is handed to
     * the adapter.
     */
    private List<TipsItem> articleList;
    private List<TipsItem> articleList2;
    private List<TipsItem> articleList3;
    private List<TipsItem> articleList4;

    public HomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // Inflate the fragment layout
        View view = inflater.inflate(R.layout.fragment_browse, parent, false);


        // These lookups assume fragment_browse holds all four ids; a missing one leaves its field
        // null, and onViewCreated would then throw when setting its layout manager.
        recyclerView = view.findViewById(R.id.recycler_view_browse);
        recyclerView2 = view.findViewById(R.id.recycler_view_browse2);
        recyclerView3 = view.findViewById(R.id.recycler_view_browse3);
        recyclerView4 = view.findViewById(R.id.recycler_view_browse4);


        // articleList feeds the second carousel (recyclerView2), not the first; its numeric values
        // run 101 to 105.
        articleList = new ArrayList<>();
        articleList.add(new TipsItem(R.drawable.color_palette, "Color Correction\nPalette", 101));
        articleList.add(new TipsItem(R.drawable.girl_foundation, "How to Apply\nFoundation", 102));
        articleList.add(new TipsItem(R.drawable.loose_powder, "Loose Powder vs\nPress Powder", 103));
        articleList.add(new TipsItem(R.drawable.types_brushes, "Types of Face\nMakeup brushes", 104));
        articleList.add(new TipsItem(R.drawable.baking_powder, "How to\nMakeup Bake", 105));

        // articleList2 feeds the first carousel, with values 1 to 5; articleList3 uses 301 to 309
        // and articleList4 uses 201 to 210.
        articleList2 = new ArrayList<>();
        articleList2.add(new TipsItem(R.drawable.for_beginners, "For Beginners", 1));
        articleList2.add(new TipsItem(R.drawable.lush_bag, "Makeup Bag\nEssentials", 2));
        articleList2.add(new TipsItem(R.drawable.skin_care, "Basic Skincare\nRoutine tips", 3));
        articleList2.add(new TipsItem(R.drawable.pink_makeup, "Pink Makeup tips", 4));
        articleList2.add(new TipsItem(R.drawable.tips_tricks, "More tips and\ntricks", 5));

        articleList3 = new ArrayList<>();
        articleList3.add(new TipsItem(R.drawable.blend_eyeshadow, "How to Blend\nEyeshadow", 301));
        articleList3.add(new TipsItem(R.drawable.eye_brushes, "Types of Eye\nMakeup brushes", 302));
        articleList3.add(new TipsItem(R.drawable.smokey_eye, "Quick Smokey Eye", 303));
        articleList3.add(new TipsItem(R.drawable.mascara, "Mascara Do's", 304));
        articleList3.add(new TipsItem(R.drawable.curl_lashes, "How to Curl\nLashes", 305));
        articleList3.add(new TipsItem(R.drawable.natural_eyemakeup, "'No-Makeup'\nEye Makeup", 306));
        articleList3.add(new TipsItem(R.drawable.eyeshadow_pop, "Make Eyeshadow\nPop!", 307));
        articleList3.add(new TipsItem(R.drawable.cat_eye_liner, "Cat-Eye\ntips 'n tricks", 308));
        articleList3.add(new TipsItem(R.drawable.mascara_dont, "And Mascara\nDon'ts", 309));

        articleList4 = new ArrayList<>();
        articleList4.add(new TipsItem(R.drawable.girl_lip_line, "How to Lip Line", 201));
        articleList4.add(new TipsItem(R.drawable.gloss_mag, "Lip Gloss", 202));
        articleList4.add(new TipsItem(R.drawable.lip_stick, "Make Lipstick\nLast Longer", 203));
        articleList4.add(new TipsItem(R.drawable.diy_lipbalm, "DIY Lip Balm", 204));
        articleList4.add(new TipsItem(R.drawable.lip_styled, "Liquid Lipstick\ntips", 205));
        articleList4.add(new TipsItem(R.drawable.lipstck_mirror, "Lipstick vs\nLip Crayon", 206));
        articleList4.add(new TipsItem(R.drawable.lipstain_again, "Lipstick vs\nLip stain", 207));
        articleList4.add(new TipsItem(R.drawable.lisptick_dark, "How to Work\nDark Lipstick", 208));
        articleList4.add(new TipsItem(R.drawable.revlon_lipstick, "Different Types\nof Lipsticks", 209));
        articleList4.add(new TipsItem(R.drawable.chap_stick, "Tips to\nExfoliate Lips", 210));


        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Linear layout manager sets the
        // recycler view to run horizontally
        LinearLayoutManager horizontalLayout =
                new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        // Each carousel gets its own LinearLayoutManager instance, because RecyclerView rejects a
        // layout manager that is already attached to another RecyclerView.
        recyclerView.setLayoutManager(horizontalLayout);


        adapter = new MyAdapter(articleList2, requireActivity());
        recyclerView.setAdapter(adapter);

        // The listener receives an adapter position and maps it back through articleList2, the
        // list this adapter was built on; for example, tapping the third card gives position 2,
        // the Basic Skincare item, whose article number goes into the intent.
        adapter.setOnItemClickedListener(position -> {
            TipsItem clickedItem2 = articleList2.get(position);

            Intent intent2 = new Intent(requireActivity(), ShowCaseActivity.class);
            intent2.putExtra("plannerapps.makeuptips.number", clickedItem2.getArticleNumber());
            // false marks a launch from these browse lists and no id extra is sent, while the
            // favourites list sends true along with the stored id.
            intent2.putExtra("plannerapps.makeuptips.bool", false);
            startActivity(intent2);
        });


        // horizontal
        LinearLayoutManager horizontalLayout2 =
                new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView2.setLayoutManager(horizontalLayout2);

        adapter2 = new MyAdapter(articleList, requireActivity());
        recyclerView2.setAdapter(adapter2);

        // This carousel is backed by articleList, so its clicks must index articleList; indexing
        // articleList2 here would open the wrong tip.
        adapter2.setOnItemClickedListener(position -> {
            TipsItem clickedItem = articleList.get(position);

            Intent intent1 = new Intent(requireActivity(), ShowCaseActivity.class);
            intent1.putExtra("plannerapps.makeuptips.number", clickedItem.getArticleNumber());
            intent1.putExtra("plannerapps.makeuptips.bool", false);
            startActivity(intent1);
        });


        // horizontal
        LinearLayoutManager horizontalLayout3 =
                new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView3.setLayoutManager(horizontalLayout3);

        adapter3 = new MyAdapter(articleList3, requireActivity());
        recyclerView3.setAdapter(adapter3);

        // Same pattern as above: the list used for the lookup must be the one passed to adapter3,
        // or the position will point to a different tip.
        adapter3.setOnItemClickedListener(position -> {
            TipsItem clickedItem3 = articleList3.get(position);

            Intent intent3 = new Intent(requireActivity(), ShowCaseActivity.class);
            intent3.putExtra("plannerapps.makeuptips.number", clickedItem3.getArticleNumber());
            intent3.putExtra("plannerapps.makeuptips.bool", false);
            startActivity(intent3);
        });


        // horizontal
        LinearLayoutManager horizontalLayout4 =
                new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView4.setLayoutManager(horizontalLayout4);

        adapter4 = new MyAdapter(articleList4, requireActivity());
        recyclerView4.setAdapter(adapter4);

        // articleList4 has ten entries, so positions 0 to 9 are valid here, matching what adapter4
        // can report.
        adapter4.setOnItemClickedListener(position -> {
            TipsItem clickedItem4 = articleList4.get(position);

            Intent intent4 = new Intent(requireActivity(), ShowCaseActivity.class);
            intent4.putExtra("plannerapps.makeuptips.number", clickedItem4.getArticleNumber());
            intent4.putExtra("plannerapps.makeuptips.bool", false);
            startActivity(intent4);
        });
    }

    /**
     * Function to populate the native ad
     * @param nativeAd The requested Native ad
     * @param nativeAdView The Ad View
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdView nativeAdView) {
        //Sets the ad headline
        TextView headline = nativeAdView.findViewById(R.id.primary);
        headline.setText(nativeAd.getHeadline());
        // Registering each asset view with the NativeAdView tells the ad SDK which view shows
        // which part of the ad.
        nativeAdView.setHeadlineView(headline);

        // These views are cast below to TextView, RatingBar, Button and ImageView, so the ad
        // layout must use those types at these ids, or a ClassCastException is thrown.
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.secondary));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.rating_bar));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.cta));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.icon));

        // Optional assets that come back null are hidden with INVISIBLE rather than GONE, so they
        // keep their space and the ad layout does not shift.
        if (nativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        // Called only after every asset view has been filled and registered, so the ad is bound to
        // the finished views.
        nativeAdView.setNativeAd(nativeAd);
    }
}
