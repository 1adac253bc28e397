/*
 * Shows TipsItem entries as rows of an image and a text, and narrows them with a text search. The
 * adapter displays articleList, which is the same list object the caller passed in, and keeps its
 * own copy, articleListFull, as the source for every search. The Filter runs performFiltering off
 * the main thread against that copy; publishResults then replaces the contents of articleList and
 * redraws. Row taps go to whichever CallbackListener was set last.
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

public class MyAdapter extends RecyclerView.Adapter<MyAdapter.HomeViewHolder> implements Filterable {

    private CallbackListener callbackListener;

    private Context context;

    private List<TipsItem> articleList;
    /**
     * Copied once at construction and never changed afterwards, so items an earlier search removed
     * from articleList can return in a later search that matches them.
     */
    private List<TipsItem> articleListFull; //For filter list

    MyAdapter(List<TipsItem> articleList , Context context){
        // Stored by reference, so publishResults clears and refills the caller's own list.
        this.articleList = articleList;
        this.context = context;
        articleListFull = new ArrayList<>(articleList);
    }

    //Creating a ViewHolder Class
    class HomeViewHolder extends RecyclerView.ViewHolder{

        ImageView imageView;
        TextView textView;


        /**
         * A non-static inner class, so each row can reach this adapter's callbackListener. The
         * field is read at click time, so the listener may be set after rows already exist.
         */
        HomeViewHolder(View view){

            super(view);

            imageView = view.findViewById(R.id.image_1);
            textView = view.findViewById(R.id.text_1);

            // getAdapterPosition is the row's index in the list shown now; after a search it
            // indexes the filtered articleList, not the full list.
            view.setOnClickListener(view1 -> callbackListener.Callback(getAdapterPosition()));

        }


    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {

        return new HomeViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.home_row_layout , parent , false));

    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder , int position) {

        TipsItem articleItem = articleList.get(position);

        holder.textView.setText(articleItem.getArticleListText());

        // Glide loads the picture asynchronously. When a recycled holder is bound again, Glide
        // replaces the earlier request on the same ImageView, so an old image does not land in a
        // reused row.
        Glide.with(context).load(articleItem.getArticleListPictures()).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }

    public interface CallbackListener {
        void Callback(int position);
    }

    /**
     * Must be called before any row is tapped, because holders call the stored listener directly.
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

            // A null or empty query leaves filteredList empty, since removeAll on an empty list
            // removes nothing, so publishResults then shows no rows at all.
            if( charSequence == null || charSequence.length() == 0){

                //Removing all items
                filteredList.removeAll(articleListFull);
            }
            else {

                //Query For Search
                String filterPattern = charSequence.toString().toLowerCase().trim();

                // Case-insensitive substring match against the trimmed query. For example, " Eye "
                // becomes "eye" and matches any text containing "Smokey Eye". Matches keep the
                // order of the full list.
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

        // Runs on the main thread. values is a fresh list from performFiltering, never articleList,
        // so clearing first loses nothing. The whole list is replaced, hence notifyDataSetChanged.
        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

            articleList.clear();

            articleList.addAll((List) filterResults.values);

            notifyDataSetChanged();

        }
    };
}
