/*
 * Collects a new complaint form, checks it in a fixed order and submits it with addComplaint. Once
 * the server answers, the toast shows the new complaint's code and the screen closes. Sex and
 * complaint type are picked from fixed AlertDialog lists. The place list comes from a
 * getScenicChild request made on each tap. Picture handling is delegated to UploadPictureAdapter:
 * it is built with PIC_MAX and REQUEST_PICTURE, receives every activity result, and supplies the
 * picture string sent with the form. Counter watchers keep the title and content length labels in
 * step with their fields.
 */
package com.dravevel.commonnanning.ui.service.complaint;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ComplaintEntity;
import com.dravevel.commonnanning.ui.entity.ScenicChild;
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
 * 在线投诉表单（路由 /service/complaintActivity）：投诉人、性别、被投诉对象、手机号、投诉类型、地点、
 * 标题、内容、图片（最多 3 张，选好即上传）、是否公开；同意投诉须知后提交，成功后显示投诉编号并关闭。
 */
public class OnlinecomplaintContentActivity extends BaseActivity {

    /**
     * TITLE_MAX and CONTENT_MAX only feed the "n/max" counter labels; this class itself never
     * truncates or rejects longer text.
     */
    private static final int TITLE_MAX = 30;
    private static final int CONTENT_MAX = 500;
    /**
     * Both values are handed to UploadPictureAdapter in initView and are not used anywhere else in
     * this class.
     */
    private static final int PIC_MAX = 3;
    private static final int REQUEST_PICTURE = 1;

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.txt_sex)
    TextView txt_sex;
    @BindView(R.id.edt_to_comlpaint)
    EditText edt_to_comlpaint;
    @BindView(R.id.txt_phone)
    EditText txt_phone;
    @BindView(R.id.edt_title)
    EditText edt_title;
    @BindView(R.id.txt_title_count)
    TextView txt_title_count;
    @BindView(R.id.edt_content)
    EditText edt_content;
    @BindView(R.id.txt_content_count)
    TextView txt_content_count;
    @BindView(R.id.chk_open)
    CheckBox chk_open;
    @BindView(R.id.chk_agree)
    CheckBox chk_agree;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewWriteComment;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.complaint_phone)
    TextView complaintPhone;
    @BindView(R.id.fl_complaint)
    LinearLayout flComplaint;
    @BindView(R.id.tv_type)
    TextView tvType;

    /**
     * Created in initView and used later by onActivityResult and onclick_next, so both depend on
     * initView having run first.
     */
    private UploadPictureAdapter picAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_online_complaint_content;
    }

    @Override
    public void initView() {
        headView.setTitle("在线投诉");
        // The hotline comes from a single string resource that onViewClicked also dials, so the
        // number shown and the number called always match.
        complaintPhone.setText("投诉电话：" + getString(R.string.service_complaint_hotline));
        // The labels are seeded with 0 because the watchers only update after the first text
        // change.
        txt_title_count.setText("0/" + TITLE_MAX);
        txt_content_count.setText("0/" + CONTENT_MAX);
        edt_title.addTextChangedListener(new Counter(txt_title_count, TITLE_MAX));
        edt_content.addTextChangedListener(new Counter(txt_content_count, CONTENT_MAX));

        recyclerViewWriteComment.setLayoutManager(new GridLayoutManager(this, 4));
        picAdapter = new UploadPictureAdapter(this, PIC_MAX, REQUEST_PICTURE);
        recyclerViewWriteComment.setAdapter(picAdapter);
    }

    @Override
    public void initData() {
    }

    /**
     * Static, so it keeps no reference to the activity. Each instance writes its own field's
     * current length over max into its label; for example, 12 characters in the title gives
     * "12/30". The length counts untrimmed text, while onclick_next trims before checking.
     */
    private static class Counter implements TextWatcher {
        private final TextView counter;
        private final int max;

        Counter(TextView counter, int max) {
            this.counter = counter;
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
            counter.setText(s.length() + "/" + max);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its requestCode, because this activity does no
        // filtering by request code itself.
        picAdapter.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.txt_sex)
    public void onclick_sex(View view) {
        // which is the index of the tapped item, so the text set is always one of these two
        // entries; until a choice is made, an empty txt_sex fails the sex check in onclick_next.
        final String[] sexes = {"男", "女"};
        new AlertDialog.Builder(this)
                .setTitle("选择性别")
                .setItems(sexes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        txt_sex.setText(sexes[which]);
                    }
                })
                .show();
    }

    /**
     * 事发地点：从景点中选
     */
    @OnClick(R.id.txt_address)
    public void onclick_address_choose(View view) {
        // A new request is made on every tap, so the dialog lists whatever the server returns at
        // that moment; only the chosen name is kept, as plain text in txtAddress.
        RetrofitHelper.getApiService()
                .getScenicChild("1", "50", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ScenicChild>() {
                    @Override
                    public void onSuccess(BaseResponse<ScenicChild> response) {
                        if (response.getDatas() == null || response.getDatas().isEmpty()) {
                            ToastUtils.showShort("暂无可选地点");
                            return;
                        }
                        // Names are copied into an array because setItems takes a String array,
                        // and the click index maps straight back into it.
                        final String[] names = new String[response.getDatas().size()];
                        for (int i = 0; i < names.length; i++) {
                            names[i] = response.getDatas().get(i).getName();
                        }
                        new AlertDialog.Builder(OnlinecomplaintContentActivity.this)
                                .setTitle("选择地点")
                                .setItems(names, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        txtAddress.setText(names[which]);
                                    }
                                })
                                .show();
                    }
                });
    }

    @OnClick(R.id.tv_type)
    public void TypeClick() {
        // The types come from a string array resource, and only the chosen label text is later
        // submitted as the type.
        final String[] types = getResources().getStringArray(R.array.service_complaint_type);
        new AlertDialog.Builder(this)
                .setTitle("选择投诉类型")
                .setItems(types, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tvType.setText(types[which]);
                    }
                })
                .show();
    }

    /**
     * 拨打投诉电话
     */
    @OnClick(R.id.complaint_phone)
    public void onViewClicked() {
        Utils.justCall(this, getString(R.string.service_complaint_hotline));
    }

    @OnClick(R.id.btn_next)
    public void onclick_next(View view) {
        // Every value is trimmed before the checks, so input made only of whitespace counts as
        // empty.
        String name = edt_name.getText().toString().trim();
        String sex = txt_sex.getText().toString().trim();
        String toComplain = edt_to_comlpaint.getText().toString().trim();
        String phone = txt_phone.getText().toString().trim();
        String type = tvType.getText().toString().trim();
        String address = txtAddress.getText().toString().trim();
        String title = edt_title.getText().toString().trim();
        String content = edt_content.getText().toString().trim();
        String message = null;
        // The checks stop at the first failure, so only one message is shown; for example, an
        // empty name together with a bad phone reports only the name. Address is never checked and
        // may be sent empty, and the agreement box is checked last.
        if (name.isEmpty()) {
            message = "请输入投诉人姓名";
        } else if (sex.isEmpty()) {
            message = "请选择性别";
        } else if (phone.isEmpty()) {
            message = "请输入手机号";
        } else if (!Utils.isMobile(phone)) {
            message = "手机号格式不正确";
        } else if (toComplain.isEmpty()) {
            message = "请输入被投诉对象";
        } else if (type.isEmpty()) {
            message = "请选择投诉类型";
        } else if (title.isEmpty()) {
            message = "请输入投诉标题";
        } else if (content.isEmpty()) {
            message = "请输入投诉内容";
        } else if (!chk_agree.isChecked()) {
            message = "请先阅读并同意投诉须知";
        }
        if (message != null) {
            ToastUtils.showShort(message);
            return;
        }
        // chk_open is sent as 1 when checked and 0 otherwise, and the picture string is read from
        // the adapter at the moment of submit.
        RetrofitHelper.getApiService()
                .addComplaint(name, sex, toComplain, phone, type, address, title, content,
                        chk_open.isChecked() ? 1 : 0, picAdapter.getPictureString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<ComplaintEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<ComplaintEntity> response) {
                        // The form closes only in onSuccess, so the entered data stays on screen
                        // when the request does not succeed.
                        ToastUtils.showShort("投诉已提交，投诉编号：" + response.getData().getCode());
                        finish();
                    }
                });
    }
}
