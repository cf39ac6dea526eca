/*
 * Collects a feedback form and posts it in one request. initView wires a live character counter on
 * the content box, a four-column picture grid run by UploadPictureAdapter, and a horizontal row of
 * tags loaded from the opinion_tags string array, with the chosen tags kept in selectedTags.
 * onActivityResult forwards picture-picking results to that same adapter, so the grid fills from
 * activity results. On submit the content is required and the phone is optional but must pass
 * Utils.isMobile when given. Selected tags are joined with commas, and the screen closes only
 * after the server reports success.
 */
package com.dravevel.commonnanning.ui.mine;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.UploadPictureAdapter;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 意见反馈（路由 /mine/opinionActivity）：意见内容、类型标签、图片（最多 3 张）、联系电话，提交到 SAVE_OPINION_COLLECT
 */
public class OpinionActivity extends BaseActivity {
    /**
     * Used here only as the counter's denominator; for example, 37 typed characters show as
     * 37/200.
     */
    private static final int MAX_LENGTH = 200;
    /**
     * Passed to the picture adapter as its picture limit.
     */
    private static final int PIC_MAX = 3;
    /**
     * Request code handed to the adapter along with this activity; picking results come back
     * through onActivityResult below.
     */
    private static final int REQUEST_PICTURE = 1;

    @BindView(com.dravevel.common.chaerhan.R.id.headView)
    HeadView headView;
    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.txt_count)
    TextView txt_count;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.rv_tag)
    RecyclerView rvTag;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.ll_opinion)
    FrameLayout llOpinion;

    /**
     * Backing list for the tag adapter, filled once from resources in initView.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Tags toggled on, in click order, and that order becomes the comma order sent on submit. Tags
     * are matched by string value, so two identical tag texts would toggle together.
     */
    private List<String> selectedTags = new ArrayList<>();
    private UploadPictureAdapter picAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_opinion;
    }

    @Override
    public void initView() {
        headView.setTitle("意见反馈");
        mTvName.setText("反馈类型");
        // Sets the label before any typing, because afterTextChanged fires only on edits.
        txt_count.setText("0/" + MAX_LENGTH);
        edt_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts the raw text, including spaces that submit later trims, so "  ab" shows
                // 4/200.
                txt_count.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        picAdapter = new UploadPictureAdapter(this, PIC_MAX, REQUEST_PICTURE);
        recyclerView.setAdapter(picAdapter);
        // The list is filled before the adapter is built on it, so the first layout already shows
        // every tag.
        tags.addAll(Arrays.asList(getResources().getStringArray(R.array.opinion_tags)));
        rvTag.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvTag.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_opinion_tag, tags) {
            @Override
            protected void convert(final BaseViewHolder helper, final String item) {
                helper.setText(R.id.tv_opinion_tag, item);
                final TextView tag = helper.getView(R.id.tv_opinion_tag);
                // Rows are recycled, so each bind sets the highlight again from selectedTags
                // instead of keeping the state of the item the row showed before.
                tag.setSelected(selectedTags.contains(item));
                // Each bind installs a fresh listener that captures the current item and replaces
                // any listener left from an earlier item.
                tag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (selectedTags.contains(item)) {
                            selectedTags.remove(item);
                        } else {
                            selectedTags.add(item);
                        }
                        // Reads the list again after the toggle, so the highlight always matches
                        // what submit will send.
                        tag.setSelected(selectedTags.contains(item));
                    }
                });
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the adapter whatever its request code; the adapter decides which
        // results belong to it.
        picAdapter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_submit)
    public void onclick_submit(View view) {
        // Trimmed, so input made only of whitespace counts as empty and is rejected below.
        String content = edt_content.getText().toString().trim();
        String phone = edt_phone.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入您的意见或建议");
            return;
        }
        // An empty phone passes; only a non-empty one has to be a valid mobile number.
        if (!phone.isEmpty() && !Utils.isMobile(phone)) {
            ToastUtils.showShort("请输入正确的手机号码");
            return;
        }
        // Joins in selection order, so selecting "A" and then "B" gives "A,B".
        StringBuilder tag = new StringBuilder();
        for (String t : selectedTags) {
            if (tag.length() > 0) tag.append(",");
            tag.append(t);
        }
        // An empty phone and an empty tag string are sent as null, not as "", and the picture
        // string comes from the adapter.
        RetrofitHelper.getApiService().saveOpinion(content, phone.isEmpty() ? null : phone, tag.length() == 0 ? null : tag.toString(),
                picAdapter.getPictureString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        // Only this success path closes the form; any other outcome leaves the
                        // input in place.
                        ToastUtils.showShort("提交成功，感谢您的反馈");
                        finish();
                    }
                });
    }
}
