package com.gmail.inquiries.plannerapps.makeuptips;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase.TipsItemViewModel;

public class FavoriteFragment extends Fragment {

    private TextView emptyTextView;

    private OtherAdapter otherAdapter;

    private RecyclerView recyclerView;

    public FavoriteFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views are looked up here so onViewCreated can configure them; both fields are replaced
        // whenever the view is recreated.
        View view = inflater.inflate(R.layout.fragment_favourite, container, false);

        recyclerView = view.findViewById(R.id.favourites_recycler_view);

        emptyTextView = view.findViewById(R.id.favourites_text_view);


        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {


        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));


        // Add a divider to the list
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(dividerItemDecoration);

        otherAdapter = new OtherAdapter(requireActivity());
        recyclerView.setAdapter(otherAdapter);


        // Scoped to the activity, so this fragment shares the same TipsItemViewModel instance with
        // anything else that asks the activity for it.
        TipsItemViewModel tipsItemViewModel = new ViewModelProvider(requireActivity()).get(TipsItemViewModel.class);


        // Bound to the view lifecycle, so the observer stops when the view is destroyed and never
        // touches the old recyclerView or emptyTextView after recreation.
        tipsItemViewModel.getAllTipsNotes().observe(getViewLifecycleOwner(), tipsItems -> {
            // An empty list hides the list and shows the placeholder text.
            updateView(tipsItems.size());
            otherAdapter.submitList(tipsItems);
        });


        //Set the item click listener
        otherAdapter.setOnItemClickedListener(newItem -> {

            int number = newItem.getArticleNumber();
            int id = newItem.getId();


            // The flag is true here, and the stored id is sent along with the article number.
            startActivity(new Intent(requireActivity(), ShowCaseActivity.class)
                    .putExtra("plannerapps.makeuptips.number", number)
                    .putExtra("plannerapps.makeuptips.id", id)
                    .putExtra("plannerapps.makeuptips.bool", true));
        });
    }

    /**
     * Method to show or hide views
     * and set/remove textView list text depending on whether the list is empty or not
     *
     * @param size -- the size of the favourites list
     */
    private void updateView(int size) {
        // A size of zero or less counts as empty.
        if (size > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyTextView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyTextView.setVisibility(View.VISIBLE);
            emptyTextView.setText("You do not have any favorites");
        }
    }
}
