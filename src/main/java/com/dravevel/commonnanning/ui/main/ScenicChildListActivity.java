/*
 * Supplies the hooks MainListActivity needs for the sub-attraction list: the screen title, the row
 * layout, a paged request and per-row binding. Each page is requested with the page number and
 * page size turned into strings, plus the parent id from the "mId" extra. Tapping a row opens
 * ScenicChildDetailActivity for that child.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.widget.ImageView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ScenicChild;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observable;

/**
 * 子景点列表（路由 /main/ScenicChildListActivity，参数 mId 为上级景点 id，不带时列出全部景点）；
 * 点一项看子景点详情。
 */
public class ScenicChildListActivity extends MainListActivity<ScenicChild> {

    @Override
    String title() {
        return "必游景点";
    }

    @Override
    int itemLayout() {
        return R.layout.item_scenic_child;
    }

    @Override
    Observable<BaseResponse<ScenicChild>> request(int page, int pageSize) {
        // When the "mId" extra is missing, null goes to getScenicChild as the third argument.
        return RetrofitHelper.getApiService().getScenicChild(String.valueOf(page), String.valueOf(pageSize),
                getIntent().getStringExtra("mId"));
    }

    @Override
    void convertItem(BaseViewHolder helper, ScenicChild item) {
        helper.setText(R.id.tv_title, item.getName());
        // The introduction passes through Utils.deleteHtmlImg before it fills the row text.
        helper.setText(R.id.tv_content, Utils.deleteHtmlImg(item.getIntroduce()));
        GlideUtils.loadImage(this, (ImageView) helper.getView(R.id.index_img_jie), item.getImage(),
                R.mipmap.common_img_fail_h158);
    }

    @Override
    void onItemClick(ScenicChild item) {
        Intent intent = new Intent(this, ScenicChildDetailActivity.class);
        // The child's own id goes under the same "mId" key that ScenicChildDetailActivity reads.
        intent.putExtra("mId", item.getId());
        startActivity(intent);
    }
}
