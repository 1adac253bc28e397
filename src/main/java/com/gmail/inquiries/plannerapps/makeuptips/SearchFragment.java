/*
 * Lets the user search a fixed list of makeup articles and opens the one tapped. onCreateView
 * builds the list, raises the keyboard with focus on the search view and creates the MyAdapter2
 * over the list. onViewCreated then sends every query change into the adapter's filter, attaches
 * the adapter to the RecyclerView and sets a click handler that starts ShowCaseActivity for the
 * item. onPause hides the keyboard again. The adapter exists before onViewCreated uses it because
 * the fragment lifecycle always runs onCreateView first.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase.TipsItem;

import java.util.ArrayList;
import java.util.List;

public class SearchFragment extends Fragment {
    private RecyclerView recyclerView;
    private SearchView searchView;
    /**
     * Built anew on every onCreateView, so the list and its adapter are recreated along with the
     * view.
     */
    private List<TipsItem> articleList;
    private MyAdapter2 myAdapter2;

    public SearchFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);

        recyclerView = view.findViewById(R.id.recycler_view3);

        // Each entry takes a drawable, the title shown and a number, and the numbers run in blocks
        // 1–5, 101–105, 201–210 and 301–309.
        articleList = new ArrayList<>();
        articleList.add(new TipsItem(R.drawable.for_beginners,"For Beginners",1));
        articleList.add(new TipsItem(R.drawable.lush_bag,"Makeup Bag Essentials",2));
        articleList.add(new TipsItem(R.drawable.skin_care,"Basic Skincare Routine tips",3));
        articleList.add(new TipsItem(R.drawable.pink_makeup,"Pink Makeup tips",4));
        articleList.add(new TipsItem(R.drawable.tips_tricks,"More tips and tricks",5));

        articleList.add(new TipsItem(R.drawable.color_palette,"Color Correction Palette",101));
        articleList.add(new TipsItem(R.drawable.girl_foundation,"How to Apply Foundation",102));
        articleList.add(new TipsItem(R.drawable.loose_powder,"Loose Powder vs Press Powder",103));
        articleList.add(new TipsItem(R.drawable.types_brushes,"Types of Face Makeup brushes",104));
        articleList.add(new TipsItem(R.drawable.baking_powder,"How to Makeup Bake",105));

        articleList.add(new TipsItem(R.drawable.girl_lip_line,"How to Lip Line",201));
        articleList.add(new TipsItem(R.drawable.gloss_mag,"Lip Gloss",202));
        articleList.add(new TipsItem(R.drawable.lip_stick,"Make Lipstick Last Longer",203));
        articleList.add(new TipsItem(R.drawable.diy_lipbalm,"DIY Lip Balm",204));
        articleList.add(new TipsItem(R.drawable.lip_styled,"Liquid Lipstick tips",205));
        articleList.add(new TipsItem(R.drawable.lipstck_mirror,"Lipstick vs Lip Crayon",206));
        articleList.add(new TipsItem(R.drawable.lipstain_again,"Lipstick vs Lip stain",207));
        articleList.add(new TipsItem(R.drawable.lisptick_dark,"How to Make Dark Lipstick Work",208));
        articleList.add(new TipsItem(R.drawable.revlon_lipstick,"Different Types of Lipsticks",209));
        articleList.add(new TipsItem(R.drawable.chap_stick,"Tips to Exfoliate Lips",210));


        articleList.add(new TipsItem(R.drawable.blend_eyeshadow,"How to Blend Eyeshadow",301));
        articleList.add(new TipsItem(R.drawable.eye_brushes,"Types of Eye Makeup brushes",302));
        articleList.add(new TipsItem(R.drawable.smokey_eye,"Quick Smokey Eye",303));
        articleList.add(new TipsItem(R.drawable.mascara,"Mascara Do's",304));
        articleList.add(new TipsItem(R.drawable.curl_lashes,"How to Curl Lashes",305));
        articleList.add(new TipsItem(R.drawable.natural_eyemakeup,"'No-Makeup' Eye Makeup",306));
        articleList.add(new TipsItem(R.drawable.eyeshadow_pop,"Make Eyeshadow Pop!",307));
        articleList.add(new TipsItem(R.drawable.cat_eye_liner,"Cat-Eye tips 'n tricks",308));
        articleList.add(new TipsItem(R.drawable.mascara_dont, "And Mascara Don'ts",309));


        searchView = view.findViewById(R.id.search_view);

        // The keyboard is forced open so typing can start at once, and onPause closes it again.
        InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        assert imm != null;
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        // Focus goes to the search view so that the raised keyboard types into it.
        searchView.setFocusable(true);
        searchView.requestFocus();

        // The adapter gets the full list and the activity, and a filter with "." is then run once
        // before any query is typed.
        myAdapter2 = new MyAdapter2(articleList,requireActivity());

        // Search Filter
        myAdapter2.getFilter().filter(".");

        return  view;
    }

    @Override
    public void onViewCreated(View view,  Bundle savedInstanceState) {
        // The keyboard's action key shows Done.
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the search view's default handling, because
                // filtering already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every keystroke, including clearing the text, runs the adapter's filter again
                // with the current query.
                myAdapter2.getFilter().filter(newText);
                return false;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(myAdapter2);
        recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL));
        recyclerView.setVisibility(View.VISIBLE);


        // The adapter reports a position, which is looked up in articleList to get the article
        // number sent to ShowCaseActivity.
        myAdapter2.setOnItemClickedListener(position -> {
            TipsItem current = articleList.get(position);

            Intent intent = new Intent(requireActivity(), ShowCaseActivity.class);
            intent.putExtra("plannerapps.makeuptips.number",  current.getArticleNumber());
            // ShowCaseActivity stores this in isFave, which defaults to true, so false has to be
            // sent explicitly. No id extra is sent, so its articleID stays -1.
            intent.putExtra("plannerapps.makeuptips.bool", false);
            startActivity(intent);
        });

    }

    @Override
    public void onPause() {
        super.onPause();

        // Uses the search view's window token, which relies on onCreateView having already set
        // searchView.
        InputMethodManager imm  = (InputMethodManager)requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        assert imm != null;
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

}
