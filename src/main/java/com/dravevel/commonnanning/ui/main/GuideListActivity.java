/*
 * Lists the map guides for the configured region through the MainListActivity paging base and
 * draws each row with a name and a cover image. A tap builds the launch intent with guideIntent,
 * which is static so the home page's guide entry can open a guide with identical extras.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.dravevel.ProjectConfig;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.GuideBean;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.guide.MapInformationActivity;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 地图导览列表（本站点区域的导览）；点一项打开该导览。
 */
public class GuideListActivity extends MainListActivity<GuideBean> {

    @Override
    String title() {
        return "地图导览";
    }

    @Override
    int itemLayout() {
        return R.layout.item_main_guide;
    }

    @Override
    Observable<BaseResponse<GuideBean>> request(int page, int pageSize) {
        // Page and size are sent as strings, with a trailing 0 as the last argument.
        return RetrofitHelper.getApiService().getMapGuideList(ProjectConfig.REGION, String.valueOf(page),
                String.valueOf(pageSize), 0);
    }

    @Override
    void convertItem(BaseViewHolder helper, GuideBean item) {
        helper.setText(R.id.tv_guide_name, item.getName());
        GlideUtils.loadImage(this, (ImageView) helper.getView(R.id.iv_guide_cover), item.getImage(),
                R.mipmap.common_img_fail_h158);
    }

    @Override
    void onItemClick(GuideBean item) {
        startActivity(guideIntent(this, item.getId()));
    }

    /** 打开地图导览，参数和首页的导览入口一样 */
    static Intent guideIntent(Context context, int guideId) {
        // The intent carries a service base, a language, the site code, the region, an app id, the
        // city name and default centre coordinates, with "about" left empty. The upper-case "ID"
        // key selects which guide opens.
        return new Intent(context, MapInformationActivity.class)
                .putExtra("url", "http://guide.example/scapi/")
                .putExtra("lang", "cn")
                .putExtra("sitecode", ProjectConfig.SITECODE)
                .putExtra("region", ProjectConfig.REGION)
                .putExtra("appid", "YOUR_APP_ID")
                .putExtra("city", ProjectConfig.CITY_NAME)
                .putExtra("lat", ProjectConfig.COMMON_LAT)
                .putExtra("lng", ProjectConfig.COMMON_LNG)
                .putExtra("about", "")
                .putExtra("ID", guideId);
    }
}
