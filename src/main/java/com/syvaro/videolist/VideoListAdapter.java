/*
 * Feeds the grid with one thumbnail cell per video. The fragment hands it a list through
 * setVideos, which copies the list and redraws every cell. Each cell's bind turns the video id
 * into a thumbnail URL through YoutubeUtils and loads it with Glide into a 4:3 ScaleImageView.
 * Taps on a cell go to the single ItemClickListener with the cell's adapter position, which the
 * listener maps back to a video through getVideo.
 */
package com.syvaro.videolist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dev.appbase.utils.LogUtil;
import com.dev.appbase.widget.ScaleImageView;
import com.syvaro.sex.video.bigolive.R;
import com.syvaro.ytbplayer.YoutubeUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "a";

    private Context context;
    private List<VideoInfo> videos;
    private ItemClickListener listener;

    public VideoListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The copy keeps the adapter's data apart from the caller's list, which VideoListFragment
     * clears and refills on each load; changes to that list reach the grid only through the next
     * call here.
     */
    public void setVideos(List<VideoInfo> videos, boolean forceNotify) {
        this.videos = new ArrayList<>(videos);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ak, parent, false);
        return new VideoViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // super returns the same type for every position, so every holder comes from
        // onCreateViewHolder as a VideoViewHolder and the cast in onBindViewHolder holds.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VideoInfo video = videos.get(position);
        // A null entry is not bound, so its recycled holder keeps whatever it showed before.
        if (video == null) {
            return;
        }

        ((VideoViewHolder) holder).bind(video);
    }

    @Override
    public int getItemCount() {
        // Zero until the first setVideos, so the grid starts empty.
        return videos == null ? 0 : videos.size();
    }

    public VideoInfo getVideo(int position) {
        // Null before any list is set; a position outside the list throws from List.get.
        return videos == null ? null : videos.get(position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ScaleImageView thumbnail;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.bt);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks that happen before a listener is set are dropped.
            if (listener != null) {
                listener.onItemClick(v, getAdapterPosition());
            }
        }

        public void bind(VideoInfo video) {
            // Set on every bind because holders are recycled across positions.
            thumbnail.setAspectRatio(4, 3);
            final String url = YoutubeUtils.getThumbnailUrl(video.videoId);

            // context is the application context passed by VideoListFragment, so the load is not
            // tied to a fragment or activity lifecycle.
            Glide.with(context)
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            LogUtil.log(TAG, "load image error : " + url);
                            // Returning false in both callbacks keeps Glide's normal handling, so
                            // the image or error is still set on the target; a failure is only
                            // logged with its URL.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(thumbnail);
        }
    }
}
