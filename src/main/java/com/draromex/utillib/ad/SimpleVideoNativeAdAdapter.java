/*
 * Flattens videos and ads into one items list that drives the RecyclerView. setData, setAds and
 * release each rebuild it through refresh, which tells the whole list to redraw. Row types come
 * from each item's class. Ad rows get a FrameLayout that hosts the ad's own view, and video rows
 * show the title and wire two click targets.
 */
package com.draromex.utillib.ad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.draromex.utillib.R;
import com.draromex.utillib.entity.Type1;

import java.util.ArrayList;
import java.util.List;

/**
 * Video rows with the screen's native ads among them, one ad after every AD_INTERVAL videos. A
 * row's layout_item and iv_menu carry its Type1 as tag and call the screen's listener.
 */
public class SimpleVideoNativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int AD_INTERVAL = 3;
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_AD = 1;

    private final Context context;
    private final View.OnClickListener listener;
    /**
     * Both lists start empty so refresh works whichever setter is called first; setData keeps the
     * caller's list itself, while setAds copies it.
     */
    private List<Type1> data = new ArrayList<>();
    private List<GMNativeAd> ads = new ArrayList<>();
    /**
     * The rows in display order, mixing Type1 and GMNativeAd objects.
     */
    private final List<Object> items = new ArrayList<>();

    /**
     * adTag is the screen's ad slot, the one its ads are loaded for.
     */
    public SimpleVideoNativeAdAdapter(Context context, String adTag, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setData(List<Type1> data) {
        this.data = data;
        refresh();
    }

    public void setAds(List<GMNativeAd> ads) {
        this.ads = new ArrayList<>(ads);
        refresh();
    }

    /**
     * Lets go of the ads; the screen destroys them.
     */
    public void release() {
        ads = new ArrayList<>();
        refresh();
    }

    private void refresh() {
        items.clear();
        int ad = 0;
        // An ad follows every AD_INTERVAL-th video while ads remain. With 4 videos and 3 ads the
        // rows are v1, v2, v3, ad 0, v4: 5 rows, with ads 1 and 2 unused. With no ads, rows equal
        // videos.
        for (int i = 0; i < data.size(); i++) {
            items.add(data.get(i));
            if ((i + 1) % AD_INTERVAL == 0 && ad < ads.size()) {
                items.add(ads.get(ad++));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof GMNativeAd ? TYPE_AD : TYPE_VIDEO;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_AD) {
            view = new FrameLayout(context);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.simple_video_item, parent, false);
        }
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof GMNativeAd) {
            FrameLayout container = (FrameLayout) holder.itemView;
            View adView = ((GMNativeAd) item).getExpressView();
            // A recycled container may still hold another ad's view, and a view can have only one
            // parent, so both are cleared before adding.
            container.removeAllViews();
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
            return;
        }
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(((Type1) item).title);
        for (int id : new int[]{R.id.layout_item, R.id.iv_menu}) {
            View view = holder.itemView.findViewById(id);
            // The tag lets the shared listener tell which video was tapped, whichever of the two
            // targets it was.
            view.setTag(item);
            view.setOnClickListener(listener);
        }
    }
}
