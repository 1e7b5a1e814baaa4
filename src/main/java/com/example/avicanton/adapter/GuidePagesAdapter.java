/*
 * Feeds drawable resource ids to a banner as full-screen guide pages, one image per page. The page
 * at position 2 also shows a button. Tapping it stores isFirstApp as true in shared preferences,
 * starts LoginActivity and finishes the activity passed to the constructor. All other pages hide
 * the button.
 */
package com.example.avicanton.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.avicanton.R;
import com.example.avicanton.ui.login.LoginActivity;
import com.weldevel.mvvmsmart.utils.SPUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GuidePagesAdapter extends BannerAdapter<Integer, GuidePagesAdapter.BannerViewHolder> {
    Activity mActivity;

    public GuidePagesAdapter(List<Integer> mDatas, Activity activity) {
        super(mDatas);
        this.mActivity =activity;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root's layout params, so MATCH_PARENT is set
        // for both dimensions by hand.
        View view = View.inflate(parent.getContext(), R.layout.item_guide_pages, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        // Each data item is a drawable resource id, applied as the image view's background.
        holder.imageView.setBackground(holder.imageView.getContext().getResources().getDrawable(data));
        // Views are reused across pages, so visibility is set in both branches; otherwise the
        // button could appear on a page that reused the third page's view.
        if (position == 2){
            holder.textView.setVisibility(View.VISIBLE);
            holder.textView.setOnClickListener((v)->{
                SPUtils.getInstance().put("isFirstApp", true);
                mActivity.startActivity(new Intent(mActivity, LoginActivity.class));
                mActivity.finish();
            });
        }else {
            holder.textView.setVisibility(View.GONE);
        }
    }

    /**
     * Inner holder that looks up the page's image and button once for each created view.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public BannerViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imageView);
            textView = view.findViewById(R.id.textView);
        }
    }

}
