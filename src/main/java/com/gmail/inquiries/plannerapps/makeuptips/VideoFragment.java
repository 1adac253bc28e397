/*
 * Shows a fixed list of four video categories through VideoAdapter and, on a tap, opens
 * SearchActivity with the tapped item's number. The list is built in onCreateView and used in
 * onViewCreated, which runs after it, so the adapter and the click handler share that one list.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase.TipsItem;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends Fragment {

    private List<TipsItem> articleList;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video, container, false);
        recyclerView = rootView.findViewById(R.id.recycler_view_video);
        // A fresh list is built each time the view is created. Its numbers 400 to 700 travel as
        // the "video.number" extra; for example, tapping the third row sends 600.
        articleList = new ArrayList<>();
        articleList.add(new TipsItem(R.drawable.makeup_on_bed, "- MAKEUP TUTORIALS -", 400));
        articleList.add(new TipsItem(R.drawable.dresser, "- MAKEUP ROUTINE VIDEOS -", 500));
        articleList.add(new TipsItem(R.drawable.eyemakeup_splash, "- EYESHADOW MAKEUP IDEAS -", 600));
        articleList.add(new TipsItem(R.drawable.eyeshadow_splash, "- MAKEUP TIPS AND TRICKS -", 700));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        VideoAdapter adapter = new VideoAdapter(articleList, requireActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyclerView.setAdapter(adapter);

        // The position comes from an adapter over this same list, so get(position) finds the
        // tapped item. The "makeuptip.key.search.fave" extra sent from this screen is always 1.
        adapter.setOnItemClickedListener(position -> {
            TipsItem videoItem = articleList.get(position);
            startActivity(new Intent(requireActivity(), SearchActivity.class)
                    .putExtra("makeuptip.key.search.fave", 1)
                    .putExtra("video.number", videoItem.getArticleNumber()));
        });
    }
}
