/*
 * Edits avatar, nickname, real name, birthday and gender on screen and sends them together when
 * save is tapped. initData fetches the profile once to fill the fields. The dialogs change only
 * the labels, and save reads those labels back as the values to send. A new avatar is picked
 * through UploadPictureAdapter.pick and uploaded in onActivityResult, and its URL is kept in head
 * for save. Nothing reaches the server until save succeeds, after which the screen closes.
 */
package com.dravevel.commonnanning.ui.mine;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.UploadEntity;
import com.dravevel.commonnanning.ui.mine.entity.MineInfoBean;
import com.dravevel.commonnanning.view.UploadPictureAdapter;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.glide.GlideApp;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 编辑资料（路由 /mine/infoActivity，个人资料页头部进入）：改好头像（相册选图上传）、昵称、姓名、生日、性别后一起保存
 */
public class MineInfoActivity extends BaseActivity {
    private static final String[] GENDERS = {"男", "女"};
    /**
     * Request code for the avatar picker; onActivityResult uploads only results that carry this
     * code.
     */
    private static final int REQUEST_AVATAR = 1;

    @BindView(com.dravevel.common.chaerhan.R.id.headView)
    HeadView headView;
    @BindView(R.id.mine_info_img)
    ImageView mineInfoImg;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.mine_info_ll_head)
    LinearLayout mineInfoLlHead;
    @BindView(R.id.mine_info_nick_name)
    TextView mineInfoNickName;
    @BindView(R.id.mine_info_ll_nick_name)
    LinearLayout mineInfoLlNickName;
    @BindView(R.id.mine_info_name)
    TextView mineInfoName;
    @BindView(R.id.mine_info_ll_name)
    LinearLayout mineInfoLlName;
    @BindView(R.id.mine_info_birthday)
    TextView mineInfoBirthday;
    @BindView(R.id.mine_info_ll_birthday)
    LinearLayout mineInfoLlBirthday;
    @BindView(R.id.mine_info_sex)
    TextView mineInfoSex;
    @BindView(R.id.mine_info_ll_sex)
    LinearLayout mineInfoLlSex;
    @BindView(R.id.mine_info_save)
    TextView mineInfoSave;
    @BindView(R.id.activity_mine_info)
    LinearLayout activityMineInfo;

    /** 新上传的头像地址，没换头像时为 null（不提交） */
    private String head;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_info;
    }

    @Override
    public void initView() {
        headView.setTitle("编辑资料");
    }

    @Override
    public void initData() {
        // Fetched once per creation, unlike the onResume refresh on the profile page.
        RetrofitHelper.getApiService().getMineInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<MineInfoBean>() {
                    @Override
                    public void onSuccess(BaseResponse<MineInfoBean> response) {
                        // A response without data fills nothing, so the fields keep their layout
                        // text.
                        if (response.getData() != null) {
                            MineInfoBean info = response.getData();
                            mineInfoNickName.setText(info.getNickname());
                            mineInfoName.setText(info.getName());
                            mineInfoBirthday.setText(info.getBirthday());
                            mineInfoSex.setText(info.getSex());
                            showHead(info.getHead());
                        }
                    }
                });
    }

    /**
     * Used for both the fetched avatar and a new upload, so both get the same circle crop and
     * default picture.
     */
    private void showHead(String url) {
        GlideApp.with(this).load(url)
                .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                .placeholder(R.mipmap.my_avatar_default)
                .error(R.mipmap.my_avatar_default)
                .into(mineInfoImg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AVATAR) {
            // Passes resultCode and data to the upload helper as received, together with the
            // observer that receives the uploaded URL.
            UploadPictureAdapter.upload(this, resultCode, data, new DefaultObserver<UploadEntity>() {
                @Override
                public void onSuccess(BaseResponse<UploadEntity> response) {
                    // The upload URL is shown at once and sent with the next save; the server
                    // profile keeps the old avatar until save succeeds.
                    head = response.getData().getUrl();
                    showHead(head);
                }
            });
        }
    }

    @OnClick({R.id.mine_info_ll_head, R.id.mine_info_nick_name, R.id.mine_info_name, R.id.mine_info_ll_birthday, R.id.mine_info_ll_sex, R.id.mine_info_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_info_ll_head:
                UploadPictureAdapter.pick(this, REQUEST_AVATAR);
                break;
            case R.id.mine_info_nick_name:
                // The nickname text is itself the tap target, and input writes the result back
                // into that same TextView.
                input("昵称", mineInfoNickName);
                break;
            case R.id.mine_info_name:
                input("真实姓名", mineInfoName);
                break;
            case R.id.mine_info_ll_birthday:
                Calendar calendar = Calendar.getInstance();
                // Opens on 1 January, twenty years back, not on the shown birthday.
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
                        // Only the label changes; month + 1 turns the picker's 0-based month into
                        // 01 to 12.
                        mineInfoBirthday.setText(String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth));
                    }
                }, calendar.get(Calendar.YEAR) - 20, 0, 1).show();
                break;
            case R.id.mine_info_ll_sex:
                new AlertDialog.Builder(this)
                        .setTitle("性别")
                        .setItems(GENDERS, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the label changes; save sends it.
                                mineInfoSex.setText(GENDERS[which]);
                            }
                        })
                        .show();
                break;
            case R.id.mine_info_save:
                save();
                break;
        }
    }

    /**
     * Works for any TextView: it seeds the editor with the view's text and, on confirm, writes the
     * trimmed input back. Empty input is written as it is, so it can blank the real name; save
     * checks only the nickname.
     */
    private void input(String title, final TextView target) {
        final EditText editText = new EditText(this);
        editText.setText(target.getText());
        editText.setSingleLine(true);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        target.setText(editText.getText().toString().trim());
                    }
                })
                .show();
    }

    private void save() {
        // The nickname is the only field that must be non-empty. A blank real name is still sent,
        // as an empty string rather than null.
        String nickname = mineInfoNickName.getText().toString().trim();
        if (nickname.isEmpty()) {
            ToastUtils.showShort("昵称不能为空");
            return;
        }
        // Sex and birthday pass through emptyToNull, so unset labels are sent as null. The cities
        // are always null, and head is null unless a new avatar was uploaded.
        RetrofitHelper.getApiService().updateUserInfo(nickname, mineInfoName.getText().toString().trim(),
                emptyToNull(mineInfoSex.getText().toString()), emptyToNull(mineInfoBirthday.getText().toString()), null, null, head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ToastUtils.showShort("保存成功");
                        // Closes only on success; after a failed save the edits stay on screen.
                        finish();
                    }
                });
    }

    /**
     * Maps null, empty or whitespace-only text to null, and returns anything else trimmed; for
     * example, " a " gives "a".
     */
    private static String emptyToNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text.trim();
    }
}
