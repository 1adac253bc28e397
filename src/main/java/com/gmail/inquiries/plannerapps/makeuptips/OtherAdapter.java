/*
 * Shows TipsItem rows in a RecyclerView, each with its article list text and a picture loaded by
 * Glide, and passes a tapped row's item to a listener set from outside. Submitted lists are diffed
 * through DIFF_CALLBACK so only changed rows are rebound, and a click maps the holder's current
 * adapter position back to its item before handing it on.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase.TipsItem;

public class OtherAdapter extends ListAdapter<TipsItem, OtherAdapter.RowHolder> {

    /**
     * Rows match by id, and a matched pair counts as unchanged when its article list text is
     * equal, so a change only in the picture does not rebind the row.
     */
    private static final DiffUtil.ItemCallback<TipsItem> DIFF_CALLBACK =
            new DiffUtil.ItemCallback<TipsItem>() {
                @Override
                public boolean areItemsTheSame(TipsItem oldItem, TipsItem newItem) {
                    return oldItem.getId() == newItem.getId();
                }

                @Override
                public boolean areContentsTheSame(TipsItem oldItem, TipsItem newItem) {
                    return oldItem.getArticleListText().equals(newItem.getArticleListText());
                }
            };
    /**
     * Passed to Glide for every image load in onBindViewHolder.
     */
    private Context context;
    /**
     * Must be set through setOnItemClickedListener before any row is clicked, since the click
     * handler calls it without a check.
     */
    private CallbackListener callbackListener;
    protected OtherAdapter(Context context) {
        super(DIFF_CALLBACK);
        this.context = context;
    }

    @Override
    public OtherAdapter.RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_layout,parent,false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        TipsItem tipsItem = getItem(position);

        holder.textView.setText(tipsItem.getArticleListText());

        Glide.with(context)
                .load(tipsItem.getArticleListPictures())
                .into(holder.imageView);
    }

    /**
     * Declared as an inner class so its click handler can reach the adapter's getItem and
     * callbackListener.
     */
    class RowHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView textView;
        RowHolder(View view){
            super(view);
            imageView= view.findViewById(R.id.image_row);
            textView = view.findViewById(R.id.text_row);

            view.setOnClickListener(v -> {
                // The position is read at click time rather than bind time, so the item matches
                // the row's place after list updates.
                int position = getAdapterPosition();
                TipsItem tipsItem = getItem(position);
                callbackListener.Callback(tipsItem);
            });

        }
    }

    public interface CallbackListener{
        void Callback(TipsItem tipsItem);
    }

    void setOnItemClickedListener(CallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }
}
