/*
 * Shows a list of VideoModel entries as rows of a thumbnail image and a title, with no search, and
 * reports taps by row position. MakeupArticlesFragment builds it, sets the click listener, and
 * turns each tapped position into the value it sends to the video player.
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
import com.gmail.inquiries.plannerapps.makeuptips.tipsdatabase.VideoModel;

import java.util.List;

class MyAdapter3 extends RecyclerView.Adapter<MyAdapter3.MyViewHolder3>  {

    private CallbackListener callbackListener;

    private List<VideoModel> videoList;

    private Context context;

    MyAdapter3(List<VideoModel> videoModelList , Context context){
        // Kept by reference; the order of the given list decides each row's position.
        videoList = videoModelList;
        this.context = context;
    }

    public interface CallbackListener {
        void Callback(int position);
    }

    void setOnItemClickedListener(CallbackListener listener) {
        callbackListener = listener;
    }

    class MyViewHolder3 extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView textView;

        MyViewHolder3(View view) {
            super(view);

            imageView = view.findViewById(R.id.imagev_row);
            textView = view.findViewById(R.id.textv_row);

            // The position passed is the row's index in videoList, which MakeupArticlesFragment
            // adds to its list number.
            view.setOnClickListener(view1 -> callbackListener.Callback(getAdapterPosition()));
        }

    }

    @NonNull
    @Override
    public MyViewHolder3 onCreateViewHolder(@NonNull ViewGroup parent , int viewType) {
        return new MyViewHolder3(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_list_layout , parent , false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder3 holder , int position) {

        VideoModel videoModel = videoList.get(position);

        holder.textView.setText(videoModel.getVideoTitle());

        // Glide loads the thumbnail URL into the row's ImageView asynchronously, using the context
        // given to the constructor.
        Glide.with(context).load(videoModel.getUrl()).into(holder.imageView);

    }

    @Override
    public int getItemCount() {
        // Matches the size of the given list, so a list with no entries shows no rows.
        return videoList.size();
    }
}
