/*
 * Feeds ad entries into a banner carousel. Each page's view is inflated from the item_ad_banner
 * layout and wrapped in an AdImageHolder. It is then filled by loading the entry's file URL
 * through ImageLoadUtils, which rewrites relative paths before Glide fetches them.
 */
package app.ui.adapter;

import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.renrazo.video.android.R;
import com.renrazo.video.network.bean.AdBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class AdBannerAdapter extends BannerAdapter<AdBean.AdData, AdImageHolder> {

    public AdBannerAdapter(List<AdBean.AdData> adList) {
        super(adList);
    }

    /**
     * create ImageView
     */
    @Override
    public AdImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The layout's root must be a QMUIRadiusImageView2, or this cast throws ClassCastException
        // when the banner creates a page.
        QMUIRadiusImageView2 imageView = (QMUIRadiusImageView2) BannerUtils.getView(parent, R.layout.item_ad_banner);
        return new AdImageHolder(imageView);
    }

    @Override
    public void onBindView(AdImageHolder holder, AdBean.AdData data, int position, int size) {
        ImageLoadUtils.loadImageFromView(holder.itemView, holder.image, data.getFileUrl());
    }
}
