/*
 * Shows one of several fixed lists of makeup videos as a scrolling list and opens
 * VideoPlayerActivity for the tapped row. A caller builds the fragment with newInstance, which
 * stores a list number in the fragment's arguments. onCreateView reads that number back and builds
 * the matching list with videoList. onViewCreated then binds that list to a MyAdapter3 and wires
 * the click handler. The handler sends the list number plus the tapped row's position as one int,
 * so the receiving activity gets both in a single value.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase.VideoModel;

import java.util.ArrayList;
import java.util.List;

public class MakeupArticlesFragment extends Fragment {

    /**
     * Assigned in onCreateView and first used in onViewCreated, which Android calls only after
     * onCreateView has returned the view, so the field is set by the time the adapter is attached.
     */
    private RecyclerView recyclerView;

    /**
     * The list number read from the arguments. It chooses the case in videoList and is the base
     * that the row position is added to when a row is tapped.
     */
    private int numberDisplay;

    /**
     * Rebuilt each time onCreateView runs, so a view recreated from the back stack gets a fresh
     * list. MyAdapter3 keeps a reference to this same list object.
     */
    private List<VideoModel> articleList;

    /**
     * Bundle key under which newInstance stores the list number and onCreateView reads it; both
     * sides must use this one constant.
     */
    private static final String ARG_ID = "plannerapps.makeup.id";

    //No-argument Constructor
    public MakeupArticlesFragment() { }

    /**
     * Use this rather than the constructor. The number goes into the arguments Bundle, which the
     * framework keeps and hands back when it recreates the fragment through the no-argument
     * constructor, for example after a rotation. A value set directly on a field would be lost at
     * that point.
     */
    static MakeupArticlesFragment newInstance(int number) {
        MakeupArticlesFragment fragment = new MakeupArticlesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_ID , number);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, so the inflater must not attach it as well.
        View rootView = inflater.inflate(R.layout.fragment_favourite , container , false);

        // getInt returns 0 when the key is absent. 0 matches no case in videoList, so the screen
        // would then show no rows.
        numberDisplay = getArguments().getInt(ARG_ID);

        recyclerView = rootView.findViewById(R.id.favourites_recycler_view);

        // Only the data is prepared here; the adapter, layout manager and click handler are
        // attached in onViewCreated.
        articleList = videoList(numberDisplay);

        return rootView;
    }

    /**
     * The videos of list number numberDisplay, in display order. VideoPlayerActivity takes the video
     * ids from their thumbnail URLs.
     */
    static List<VideoModel> videoList(int numberDisplay) {
        // A new list is made on every call, so each caller owns its result and can change it
        // without affecting any other screen.
        List<VideoModel> articleList = new ArrayList<>();

        // Each case appends entries in display order, so a row's position equals its index within
        // that case. Any number other than 400, 500, 600 or 700 matches nothing, and the empty
        // list is returned, giving a screen with no rows.
        switch (numberDisplay){
            // 19 entries at positions 0 to 18, so taps in this list send 400 to 418.
            case 400 :

                // The first argument is a thumbnail image URL and the second is a title; a \n in a
                // title starts a second line when the title is shown in a TextView.
                articleList.add(new VideoModel("https://img.youtube.com/vi/HtNdCP_17hw/mqdefault.jpg" ,
                        "Beginner Makeup\nTutorial"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/qrc-3iTRomA/0.jpg" ,
                        "Perfect Winged Eyeliner"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/lK8pJLJTjWk/0.jpg" ,
                        "Blending Technique"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/gyS7cuXNIDI/0.jpg" ,
                        "Color Correcting For\nBeginners"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/YBANmjsCw-c/0.jpg" ,
                        "Hooded Eyeliner Makeup\nDo's And Dont's"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/SLopX_YF-ZU/0.jpg" ,
                        "How To Apply\nFoundation And Concealer"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/GLDjI_rHMds/0.jpg" ,
                        "10 Beginner Makeup Tips"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/ego46K-l_Iw/0.jpg" ,
                        "How To Blend Like A Pro"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/kcP36Ll9rlE/0.jpg" ,
                        "Beauty Do's & Don'ts\nFor Dark Skin"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/AWnaXXNJI1I/mqdefault.jpg" ,
                        "Party Makeup Step\nBy Step"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/G3lvouplC48/0.jpg" ,
                        "Make Lipstick Last\nLonger"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/eAbC5uI9-Rw/0.jpg" ,
                        "Ombre Lip Tutorial"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/OImc2LB8CVc/0.jpg" ,
                        "Ombre Lipstick & Lipgloss\nStep By Step"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/kesCKoaCNkE/0.jpg" ,
                        "Easy Eyebrow Tutorial"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/uB-DxGo-o_4/0.jpg" ,
                        "Beginner Smokey Eye"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/E8BqLLDVFn8/0.jpg" ,
                        "How To Apply Blush To Fit\nYour Face"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/mAtqFmd2IZg/0.jpg" ,
                        "Korean Lipstick Gradient Tutorial"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/wzXD_Ic7KhI/0.jpg" ,
                        "Lipstick Compilation"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/X4Dw_JKXnS4/0.jpg" ,
                        "How To Apply Lipstick\nPerfectly"));
                // Without this break, control would fall into case 500 and append those entries to
                // this list too.
                break;

            // 14 entries at positions 0 to 13, so taps send 500 to 513.
            case 500 :

                articleList.add(new VideoModel("https://img.youtube.com/vi/P90JtawfroM/0.jpg" ,
                        "Natural Glam Tutorial"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/2norDk2v-uA/0.jpg" ,
                        "Everyday Makeup Routine"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/L2E9G0tydEg/0.jpg" ,
                        "Natural Model Makeup\nRoutine"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/9dXXnZJM3KI/0.jpg" ,
                        "Sunset Makeup"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/C1g92Xghz-8/0.jpg" ,
                        "Full Coverage Glam"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/Geeqrolx0bA/0.jpg" ,
                        "Bridal Makeup"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/5O6e3V3gYGg/0.jpg" ,
                        "Burgundy Fall Makeup"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/ASyCPEgnE7M/0.jpg" ,
                        "Summer Makeup Look"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/k9-Nz_xa6oM/0.jpg" ,
                        "Prom Makeup"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/UAV2-sL8U0g/0.jpg" ,
                        "Vintage Look"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/y7V1T6d_RV0/0.jpg" ,
                        "Minimal Makeup"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/T9PXmQo2nQs/0.jpg" ,
                        "No Foundation Simple\nGlam"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/yspipJZngTY/0.jpg" ,
                        "Bronze Makeup"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/99c-uQ2SnSM/0.jpg" ,
                        "Makeup Primer/Concealer/\nFoundation"));
                break;

            // 14 entries, so taps send 600 to 613.
            case 600 :

                articleList.add(new VideoModel("https://img.youtube.com/vi/2SMd7WY3jkk/0.jpg" ,
                        "Pink And Cool Toned\nEye Makeup"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/x7iE-z1vuco/0.jpg" ,
                        "Smokey Eyeliner"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/VLUiGf3a0R8/0.jpg" ,
                        "Glitter Eyeshadow"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/CM293QgDvqM/0.jpg" ,
                        "Reversed Cateyeliner"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/Arz7t6dkdA8/0.jpg" ,
                        "Glitter Eyeliner"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/B_uGwgtAwhM/0.jpg" ,
                        "Fox-Eye Eyeliner"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/YapTPSgU3V0/0.jpg" ,
                        "Double Cut Crease"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/yvbPQXQOF-w/0.jpg" ,
                        "Golden Glitter\nHalf Cut Crease"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/2V388lNRiYA/0.jpg" ,
                        "Bronze Glam\nSmokey Eye"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/sabIRefoEeM/0.jpg" ,
                        "Rose Gold Center\nCut Crease"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/sIUqtEI7VGU/0.jpg" ,
                        "Eyeshadow Design Ideas\nCompilation"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/pfVyPRtXQTM/0.jpg" ,
                        "15 Glamorour Eye Makeup\nIdeas"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/bj2a53laTfc/0.jpg" ,
                        "Korean Eye Makeup"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/WbdExDMYANw/0.jpg" ,
                        "Sunset Eyeshaadow"));
                break;

            // 14 entries, so taps send 700 to 713. Every case has fewer than 100 entries, so list
            // number plus position never reaches the range of the next list.
            case 700 :

                articleList.add(new VideoModel("https://img.youtube.com/vi/virhqj5E9LQ/0.jpg" ,
                        "Do Makeup Like A Pro"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/fKQzOoy9e3o/0.jpg" ,
                        "Apply Makeup Perfectly"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/2jz4VQ5JmSg/0.jpg" ,
                        "5 Minute Makeup (Hacks)"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/FTIfoP0zkNk/0.jpg" ,
                        "Pro Tips"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/VRxh0f7TM0M/0.jpg" ,
                        "5 Techniques That Will\nChange Face"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/q5nTITXy2nw/0.jpg" ,
                        "Beauty Hacks\nCompilation"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/0_xJ-zSerKg/0.jpg" ,
                        "14 Techniques That\nTransform"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/QnjEPJr--jY/0.jpg" ,
                        "Makeup Tricks You\nProbably Didn't Know"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/y6NIk4Fgjkw/0.jpg" ,
                        "5 Eyeliner Hacks To Try"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/3WAnMsRsYZM/0.jpg" ,
                        "21 Makeup Tips That\nTransform Your Look"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/cSC8KFtHxvA/0.jpg" ,
                        "30 Quick Makeup Tips"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/eBAU_vm2yX0/0.jpg" ,
                        "17 Oily Skin Makeup Hacks"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/s_t4lJZTAec/0.jpg" ,
                        "5 Pro Makeup Artist Tips"));
                articleList.add(new VideoModel("https://img.youtube.com/vi/n6HMDg34Jmw/0.jpg" ,
                        "14 Beauty Hacks"));
                break;


        }
        // An unmatched number arrives here with the list still empty.
        return articleList;
    }

    /**
     * Runs after onCreateView, so recyclerView, articleList and numberDisplay are already set when
     * the adapter is built.
     */
    @Override
    public void onViewCreated(View view , Bundle savedInstanceState) {

        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity. The activity also serves as the context MyAdapter3 hands to Glide for loading
        // thumbnails.
        MyAdapter3 adapter = new MyAdapter3(articleList , requireActivity());
        // A RecyclerView lays out no rows until it has a layout manager; this one stacks the rows
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(adapter);
        // The VERTICAL orientation matches the layout manager, so a divider line is drawn between
        // consecutive rows.
        recyclerView.addItemDecoration(new DividerItemDecoration(requireActivity() , DividerItemDecoration.VERTICAL));
        // position is the row index that MyAdapter3 passes when a row is tapped.
        adapter.setOnItemClickedListener(position -> {
            Intent intent = new Intent(getActivity() , VideoPlayerActivity.class);
            // List number plus row position, sent as a single int. For example, tapping the third
            // row (position 2) of list 600 sends 602. The extra key must match the one the
            // receiving activity reads.
            intent.putExtra("plannerapps.makeuptips.article" , numberDisplay + position );
            startActivity(intent);
        });
    }
}
