/*
 * Lists TipsItem entries as image-and-text rows built from row_layout and supports narrowing them
 * by a search string. The list passed to the constructor is the one displayed and is changed in
 * place by each search. A private copy taken at construction, articleListFull, is the only input a
 * search reads. Taps report the row position to the CallbackListener registered through
 * setOnItemClickedListener.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase.TipsItem;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter2 extends RecyclerView.Adapter<MyAdapter2.MyViewHolder> implements Filterable {

    private CallbackListener callbackListener;

    private List<TipsItem> articleList;

    private Context context;

    /**
     * Keeps the given list by reference as the displayed list and copies it into articleListFull.
     * Because the copy is taken here, later changes the caller makes to its list are not seen by
     * searches.
     */
    MyAdapter2(List<TipsItem> articleList , Context context){
      this.context = context;
      this.articleList = articleList;
      articleListFull = new ArrayList<>(articleList);
    }

    /**
     * The unfiltered snapshot that every search reads; publishResults never writes to it.
     */
    private List<TipsItem> articleListFull;

    class MyViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        TextView textView;

        /**
         * Inner class, so the click lambda can read the adapter's callbackListener when a row is
         * tapped.
         */
        MyViewHolder(View view) {

            super(view);

            imageView = view.findViewById(R.id.image_row);
            textView = view.findViewById(R.id.text_row);

            // Sends the row's current adapter position, which after a search is an index into the
            // filtered articleList.
            view.setOnClickListener(view1 -> callbackListener.Callback(getAdapterPosition()));

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {

        return new MyViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_layout , parent , false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder , int position) {

        // position comes from RecyclerView and stays below getItemCount, the current size of
        // articleList.
        TipsItem article = articleList.get(position);

        holder.textView.setText(article.getArticleListText());

        // Glide loads the picture into the row's ImageView asynchronously, using the context given
        // to the constructor.
        Glide.with(context).load(article.getArticleListPictures()).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }

    public interface CallbackListener {
        void Callback(int position);
    }

    /**
     * Replaces any earlier listener; only one receives taps.
     */
    void setOnItemClickedListener(CallbackListener listener) {
        callbackListener = listener;
    }

    @Override
    public Filter getFilter() {
        return listFilter;
    }

    private Filter listFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {

            List<TipsItem> filteredList = new ArrayList<>();

            // For a null or empty query, filteredList stays empty, so clearing the search box
            // publishes an empty list rather than the full one.
            if( charSequence == null || charSequence.length() == 0){

                //Removing all items
                filteredList.removeAll(articleListFull);
            }
            else {

                //Query For Search
                String filterPattern = charSequence.toString().toLowerCase().trim();

                // Keeps each item whose lower-cased text contains the lower-cased, trimmed query.
                // For example, "Lip" becomes "lip" and keeps any text containing "Lipstick".
                for(TipsItem item : articleListFull){

                    if (item.getArticleListText().toLowerCase().contains(filterPattern)){

                        filteredList.add(item);

                    }

                }

            }

            FilterResults filterResults = new FilterResults();

            filterResults.values = filteredList;

            return filterResults;
        }

        // Main-thread step. The result list is separate from articleList, so clearing before addAll
        // is safe for the data, and notifyDataSetChanged redraws every row.
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            articleList.clear();

            articleList.addAll((List) filterResults.values);

            notifyDataSetChanged();

        }
    };
}
