/*
 * Collects a message form, checks the required fields and posts everything with its pictures to
 * saveMsg, closing on success. Title and content get live character counters, and the sex field is
 * picked from a two-item dialog. Pictures are managed by UploadPictureAdapter in a four-column
 * grid, and that adapter also receives every activity result. The list icon opens the message
 * list. Name, a phone that passes Utils.isMobile, title and content are required, while sex, ID
 * code, email and address may be left blank.
 */
package com.dravevel.commonnanning.ui.mine.online;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.UploadPictureAdapter;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 在线留言（路由 /mine/onlineMessageActivity）：填写姓名、性别、证件号、电话、邮箱、地址、标题、内容，附上图片（最多 3 张）后保存（SAVE_MSG）
 */
public class OnLineMessageActivity extends BaseActivity {
    /**
     * Limits shown in the counters as n/30 and n/300.
     */
    private static final int TITLE_MAX = 30;
    private static final int CONTENT_MAX = 300;
    /**
     * Used both as the dialog items and to map the tapped index back to text, so the two uses must
     * keep the same order.
     */
    private static final String[] SEXES = {"男", "女"};
    /**
     * Passed to the picture adapter together with REQUEST_PICTURE.
     */
    private static final int PIC_MAX = 3;
    private static final int REQUEST_PICTURE = 1;

    @BindView(R.id.online_message_title)
    HeadView onlineMessageTitle;
    @BindView(R.id.et_online_message_name)
    EditText etOnlineMessageName;
    @BindView(R.id.et_online_message_sex)
    TextView etOnlineMessageSex;
    @BindView(R.id.et_online_message_code)
    EditText etOnlineMessageCode;
    @BindView(R.id.et_online_message_phone)
    EditText etOnlineMessagePhone;
    @BindView(R.id.et_online_message_email)
    EditText etOnlineMessageEmail;
    @BindView(R.id.et_online_message_address)
    EditText etOnlineMessageAddress;
    @BindView(R.id.tv_title_num)
    TextView tvTitleNum;
    @BindView(R.id.et_online_message_title)
    EditText etOnlineMessageTitle;
    @BindView(R.id.on_line_message_num)
    TextView onLineMessageNum;
    @BindView(R.id.et_online_message_content)
    EditText etOnlineMessageContent;
    @BindView(R.id.gridView_on_line_picture)
    RecyclerView recyclerViewWriteComment;
    @BindView(R.id.on_line_message_save)
    TextView onLineMessageSave;
    @BindView(R.id.iv_on_line_message_list)
    ImageView ivOnLineMessageList;
    @BindView(R.id.activity_on_line_message)
    LinearLayout activityOnLineMessage;

    private UploadPictureAdapter picAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_on_line_message;
    }

    @Override
    public void initView() {
        onlineMessageTitle.setTitle("在线留言");
        // Counters start at 0 because Counter updates only after the first edit.
        tvTitleNum.setText("0/" + TITLE_MAX);
        onLineMessageNum.setText("0/" + CONTENT_MAX);
        etOnlineMessageTitle.addTextChangedListener(new Counter(tvTitleNum, TITLE_MAX));
        etOnlineMessageContent.addTextChangedListener(new Counter(onLineMessageNum, CONTENT_MAX));
        // Four pictures per grid row.
        recyclerViewWriteComment.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter is given the activity, the picture limit and the request code to use.
        picAdapter = new UploadPictureAdapter(this, PIC_MAX, REQUEST_PICTURE);
        recyclerViewWriteComment.setAdapter(picAdapter);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded with its request code, and no filtering happens here.
        picAdapter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.et_online_message_sex, R.id.on_line_message_save, R.id.iv_on_line_message_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_online_message_sex:
                new AlertDialog.Builder(this)
                        .setTitle("性别")
                        .setItems(SEXES, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // which indexes the same SEXES array the dialog listed, so 0 gives
                                // 男 and 1 gives 女.
                                etOnlineMessageSex.setText(SEXES[which]);
                            }
                        })
                        .show();
                break;
            case R.id.on_line_message_save:
                save();
                break;
            case R.id.iv_on_line_message_list:
                // Uses the route named on OnLineMessageListActivity.
                ARouter.getInstance().build("/mine/onlineMessageLisActivity").navigation();
                break;
        }
    }

    private void save() {
        // Required fields are trimmed first, so input of only spaces counts as empty.
        String name = etOnlineMessageName.getText().toString().trim();
        String phone = etOnlineMessagePhone.getText().toString().trim();
        String title = etOnlineMessageTitle.getText().toString().trim();
        String content = etOnlineMessageContent.getText().toString().trim();
        // Checks run in form order and stop at the first failure with a single toast. For example,
        // an empty name is reported even if the phone is also wrong.
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入姓名");
            return;
        }
        if (!Utils.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        if (title.isEmpty()) {
            ToastUtils.showShort("请输入留言标题");
            return;
        }
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入留言内容");
            return;
        }
        // Optional fields go through text, so blank ones are sent as null. The pictures come from
        // the adapter as one string.
        RetrofitHelper.getApiService().saveMsg(name, text(etOnlineMessageSex), text(etOnlineMessageCode), phone,
                text(etOnlineMessageEmail), text(etOnlineMessageAddress), title, content, picAdapter.getPictureString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ToastUtils.showShort("留言成功");
                        // Closing returns to the previous screen. When that screen is the message
                        // list, its onResume reloads page 1.
                        finish();
                    }
                });
    }

    /**
     * 选填项：空的不提交
     */
    private static String text(TextView view) {
        // Trims before checking, so spaces alone count as blank.
        String s = view.getText().toString().trim();
        return s.isEmpty() ? null : s;
    }

    /**
     * 输入字数 "n/最大"
     */
    private static class Counter implements TextWatcher {
        private final TextView countView;
        private final int max;

        Counter(TextView countView, int max) {
            this.countView = countView;
            this.max = max;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Shows the untrimmed length, e.g. "ab " gives 3/30. It only displays the count and
            // sets no limit on input.
            countView.setText(s.length() + "/" + max);
        }
    }
}
