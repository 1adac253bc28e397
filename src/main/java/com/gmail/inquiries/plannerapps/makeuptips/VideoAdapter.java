/*
 * Adapts a list of TipsItem to RecyclerView rows of picture and text, loading each picture with
 * Glide. A row tap is forwarded, as its adapter position, to the single CallbackListener set
 * through setOnItemClickedListener.
 */
package com.gmail.inquiries.plannerapps.makeuptips;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase.TipsItem;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.HomeViewHolder> {

    /**
     * The list is held by reference, so changes to it show only after the adapter is notified.
     */
    private List<TipsItem> articleList;
    private Context context;
    private CallbackListener callbackListener;

    VideoAdapter(List<TipsItem> articleList, Context context) {
        this.articleList = articleList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return articleList.size();
    }

    @NonNull
    @Override
    public HomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_row_layout, parent, false);
        return new HomeViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeViewHolder holder, int position) {
        TipsItem tipsItem = articleList.get(position);

        holder.textView.setText(tipsItem.getArticleListText());
        // Glide loads asynchronously and clears the earlier request on a recycled ImageView, so a
        // reused row does not keep a stale picture.
        Glide.with(context).load(tipsItem.getArticleListPictures()).into(holder.imageView);
    }

    class HomeViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        HomeViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view_video_row);
            textView = itemView.findViewById(R.id.text_view_video_row);

            // The listener is read at tap time, so it must be set before the first tap.
            // getAdapterPosition gives the row's current position, which is -1 (NO_POSITION) while
            // the row is being removed.
            itemView.setOnClickListener(v -> callbackListener.Callback(getAdapterPosition()));
        }
    }

    public interface CallbackListener {
        void Callback(int position);
    }

    void setOnItemClickedListener(CallbackListener listener) {
        callbackListener = listener;
    }
}
