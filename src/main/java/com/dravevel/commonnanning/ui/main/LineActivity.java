/*
 * Lists tour lines page by page through MainListActivity, optionally filtered by the "sourceId"
 * extra. It exposes row binding and click handling as static helpers, so the home screen's line
 * list draws and opens items exactly the same way.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.LineEntity;
import com.dravevel.commonnanning.ui.order.route.RouteDetailActivity;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 旅游线路列表（路由 /main/LineActivity）；带 "sourceId" 时只列经过该景点的线路。点一条看线路详情。
 */
public class LineActivity extends MainListActivity<LineEntity> {

    @Override
    String title() {
        return "旅游线路";
    }

    @Override
    int itemLayout() {
        return R.layout.item_main_line;
    }

    @Override
    Observable<BaseResponse<LineEntity>> request(int page, int pageSize) {
        // Without a "sourceId" extra, getStringExtra gives null, which is also what the home page
        // passes for its unfiltered list.
        return RetrofitHelper.getApiService().lineListBySource(page, pageSize, getIntent().getStringExtra("sourceId"));
    }

    @Override
    void convertItem(BaseViewHolder helper, LineEntity item) {
        showLine(this, helper, item);
    }

    @Override
    void onItemClick(LineEntity item) {
        openLine(this, item);
    }

    /** 线路的一行（item_main_line），首页的线路列表也用 */
    static void showLine(Context context, BaseViewHolder helper, LineEntity item) {
        helper.setText(R.id.tv_line_name, item.getProductName());
        helper.setText(R.id.tv_line_feature, item.getFeature());
        // For example, a minimum sell price of 199 shows as "¥199起".
        helper.setText(R.id.tv_line_price, "¥" + item.getMinSellPrice() + "起");
        // The first product image is the cover; when there are no images, null is passed and
        // GlideUtils receives the fail placeholder.
        String cover = item.getProductImages() != null && !item.getProductImages().isEmpty()
                ? item.getProductImages().get(0).getSource() : null;
        GlideUtils.loadImage(context, (ImageView) helper.getView(R.id.iv_line_cover), cover, R.mipmap.common_img_fail_h158);
    }

    static void openLine(Context context, LineEntity item) {
        Intent intent = new Intent(context, RouteDetailActivity.class);
        // The route detail screen receives the numeric product id as a String under "id".
        intent.putExtra("id", String.valueOf(item.getProductId()));
        context.startActivity(intent);
    }
}
