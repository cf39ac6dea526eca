/*
 * Holds the row binding and the status label shared by the complaint list, the query results and
 * the detail screen, so all three show status the same way.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.ui.entity.ComplaintEntity;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;

/**
 * 投诉列表和查询结果共用的一行（item_complaint）。
 */
class ComplaintViews {

    /** status 1 表示已经回复 */
    static String statusText(int status) {
        // Any status other than 1, including unknown values, reads as pending.
        return status == 1 ? "已回复" : "待处理";
    }

    static void bindItem(BaseViewHolder helper, ComplaintEntity item) {
        helper.setText(R.id.tv_item_complaint_title, item.getTitle());
        helper.setText(R.id.tv_item_complaint_code, "投诉编号：" + item.getCode());
        helper.setText(R.id.tv_item_complaint_content, item.getContent());
        helper.setText(R.id.tv_item_complaint_time, item.getCreateTime());
        helper.setText(R.id.tv_item_complaint_status, statusText(item.getStatus()));
        // Selected state is true exactly when status is 1, so it always agrees with the label set
        // just above.
        helper.getView(R.id.tv_item_complaint_status).setSelected(item.getStatus() == 1);
    }
}
