/*
 * Shows the signed-in user's profile and lets each item be changed. Names go through
 * ChangeNameActivity, the phone through BindPhoneActivity, and the header opens infoActivity;
 * birthday, gender and cities are changed directly here. getMineInfo fetches the profile on every
 * onResume, so changes made on other screens appear on return, and the last response is kept in
 * info. Changes made here go through updateInfo, which sends one non-null field and refetches on
 * success. Logging out clears the stored token and id and closes the screen.
 */
package com.dravevel.commonnanning.ui.mine;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.mine.entity.MineInfoBean;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.glide.GlideApp;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 个人资料（路由 /mine/mineActivity）：昵称、姓名、手机号、生日、性别、所在城市、常去城市，修改密码，退出登录
 */
public class MineActivity extends BaseActivity {
    /**
     * Values of the "type" extra that ChangeNameActivity reads.
     */
    public static final int NAME_NICK = 0; //昵称
    public static final int NAME_REAL = 1; //真实姓名
    /**
     * Used both as the dialog items and as the value sent, so the tapped label itself is sent as
     * sex.
     */
    private static final String[] GENDERS = {"男", "女"};

    @BindView(com.dravevel.common.chaerhan.R.id.headView)
    HeadView headView;
    @BindView(R.id.mine_img)
    ImageView mineImg;
    @BindView(R.id.mine_base_info)
    LinearLayout mineBaseInfo;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_nick_name)
    LinearLayout llNickName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.tv_phone_num)
    TextView tvPhoneNum;
    @BindView(R.id.ll_phone_num)
    LinearLayout llPhoneNum;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.ll_birthday)
    LinearLayout llBirthday;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.tv_local_city)
    TextView tvLocalCity;
    @BindView(R.id.ll_local_city)
    LinearLayout llLocalCity;
    @BindView(R.id.tv_usual_city)
    TextView tvUsualCity;
    @BindView(R.id.ll_usual_city)
    LinearLayout llUsualCity;
    @BindView(R.id.mine_edit_pwd)
    TextView mineEditPwd;
    @BindView(R.id.activity_mine)
    LinearLayout activityMine;

    /**
     * The latest profile, null until the first fetch succeeds; phoneBind reads it to choose
     * between bind and change.
     */
    private MineInfoBean info;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    public void initView() {
        headView.setTitle("个人资料");
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 从修改昵称、绑定手机号等页面回来时刷新
        getMineInfo();
    }

    /**
     * Runs on the io scheduler and updates views on the main thread; each onResume starts a new
     * request.
     */
    private void getMineInfo() {
        RetrofitHelper.getApiService().getMineInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<MineInfoBean>() {
                    @Override
                    public void onSuccess(BaseResponse<MineInfoBean> response) {
                        // A response without data leaves both the shown values and info unchanged.
                        if (response.getData() != null) {
                            info = response.getData();
                            tvNickname.setText(info.getNickname());
                            tvRealName.setText(info.getName());
                            // A null or empty phone shows the "not bound" text instead.
                            tvPhoneNum.setText(info.getPhone() == null || info.getPhone().isEmpty() ? "未绑定" : info.getPhone());
                            tvBirthday.setText(info.getBirthday());
                            tvGender.setText(info.getSex());
                            tvLocalCity.setText(info.getLocalCity());
                            tvUsualCity.setText(info.getUsualCity());
                            // The avatar is cropped to a circle, and the default picture shows
                            // while loading and when loading fails.
                            GlideApp.with(MineActivity.this).load(info.getHead())
                                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                    .placeholder(R.mipmap.my_avatar_default)
                                    .error(R.mipmap.my_avatar_default)
                                    .into(mineImg);
                        }
                    }
                });
    }

    /**
     * 修改一项资料，成功后重新读取
     */
    private void updateInfo(String birthday, String sex, String localCity, String usualCity) {
        // updateUserInfo takes (nickname, realName, sex, birthday, localCity, usualCity, head),
        // which differs from this method's own order. Nulls fill the fields not being changed.
        RetrofitHelper.getApiService().updateUserInfo(null, null, sex, birthday, localCity, usualCity, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ToastUtils.showShort("修改成功");
                        // Refetches so that the shown value comes from the server, not from the
                        // dialog.
                        getMineInfo();
                    }
                });
    }

    @OnClick({R.id.mine_base_info, R.id.ll_local_city, R.id.ll_usual_city, R.id.mine_edit_pwd, R.id.mine_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mine_base_info:
                ARouter.getInstance().build("/mine/infoActivity").navigation();
                break;
            case R.id.ll_local_city:
                // The current label seeds the editor, and the boolean picks which city argument is
                // filled.
                inputCity("所在城市", tvLocalCity.getText().toString(), true);
                break;
            case R.id.ll_usual_city:
                inputCity("常去城市", tvUsualCity.getText().toString(), false);
                break;
            case R.id.mine_edit_pwd:
                ARouter.getInstance().build("/mine/updatePwdActivity").navigation();
                break;
            case R.id.mine_exit:
                // Logout asks for confirmation first; cancel closes the dialog without touching
                // stored values.
                new AlertDialog.Builder(this)
                        .setMessage("确定退出登录吗？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("退出", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Overwrites the keys rather than removing them;
                                // WriteCommentActivity detects a logged-out state with isEmpty on
                                // the token.
                                SPUtils.getInstance().put("token", "");
                                SPUtils.getInstance().put("id", "");
                                ToastUtils.showShort("已退出登录");
                                finish();
                            }
                        })
                        .show();
                break;
        }
    }

    /**
     * local true sends the text as localCity and false as usualCity; for example, the usual-city
     * row ends in updateInfo(null, null, null, city).
     */
    private void inputCity(String title, String current, final boolean local) {
        final EditText editText = new EditText(this);
        editText.setText(current);
        editText.setSingleLine(true);
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String city = editText.getText().toString().trim();
                        // An empty entry shows a toast and sends nothing; the dialog still closes,
                        // because the positive button dismisses it.
                        if (city.isEmpty()) {
                            ToastUtils.showShort("请输入城市");
                            return;
                        }
                        if (local) {
                            updateInfo(null, null, city, null);
                        } else {
                            updateInfo(null, null, null, city);
                        }
                    }
                })
                .show();
    }

    /**
     * The nickname text and its row both open the nickname editor; changeName handles the row.
     */
    @OnClick(R.id.tv_nickname)
    public void nickNameEdit() {
        openChangeName(NAME_NICK, tvNickname.getText().toString());
    }

    @OnClick({R.id.ll_nick_name, R.id.ll_real_name})
    public void changeName(View view) {
        // Only the real-name row picks NAME_REAL; every other id bound here edits the nickname.
        if (view.getId() == R.id.ll_real_name) {
            openChangeName(NAME_REAL, tvRealName.getText().toString());
        } else {
            openChangeName(NAME_NICK, tvNickname.getText().toString());
        }
    }

    private void openChangeName(int type, String name) {
        ARouter.getInstance().build("/mine/changeNameActivity")
                .withInt("type", type)
                .withString("name", name)
                .navigation();
    }

    /**
     * 绑定手机号：pageType 0 绑定，1 更换
     */
    @OnClick(R.id.ll_phone_num)
    public void phoneBind() {
        // If no profile has loaded yet, info is null and the page opens in bind mode (pageType 0).
        boolean hasPhone = info != null && info.getPhone() != null && !info.getPhone().isEmpty();
        ARouter.getInstance().build("/mine/bindPhoneActivity")
                .withInt("pageType", hasPhone ? 1 : 0)
                .navigation();
    }

    @OnClick(R.id.ll_birthday)
    public void birthdayChoose() {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on 1 January, twenty years before the current year, not on the stored
        // birthday.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are 0-based, so month + 1 is needed; for example, month 0 and
                // day 5 become "-01-05" after the four-digit year.
                updateInfo(String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth), null, null, null);
            }
        }, calendar.get(Calendar.YEAR) - 20, 0, 1).show();
    }

    @OnClick(R.id.ll_gender)
    public void genderChoose() {
        new AlertDialog.Builder(this)
                .setTitle("性别")
                .setItems(GENDERS, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped index, 0 or 1, into GENDERS.
                        updateInfo(null, GENDERS[which], null, null);
                    }
                })
                .show();
    }
}
