/*
 * Screen for adding or editing a delivery address. initView reads the isAdd extra and, in edit
 * mode, fills the form, region label, area id and default flag from other extras. Tapping the
 * region opens a three-level picker over lists kept on IApplication, and the chosen level is
 * turned into an area id by an areaByCity request. Saving first checks the phone format, then
 * needs a stored token and non-empty name, phone, address and area id before calling addReceiver
 * or editReceiver. On response code 0 it sets result 10 with the launching intent and closes.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.base.IApplication;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.CityBean;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.et_add_address_name)
    EditText etName;
    @BindView(R.id.et_add_address_phone)
    EditText etPhone;
    @BindView(R.id.et_add_address_address)
    EditText etaddress;
    @BindView(R.id.img_tag)
    ImageView imgTag;
    @BindView(com.dravevel.common.chaerhan.R.id.mHeadView)
    HeadView mHeadView;
    @BindView(R.id.ll_tag)
    LinearLayout mLLTag;
    @BindView(R.id.tv_add_address_region)
    TextView mineLocation;
    @BindView(R.id.tv_add_address)
    TextView tvAddAddress;
    @BindView(R.id.tv_add_address_default)
    TextView tvAddAddressDefault;
    @BindView(R.id.tv_add_address_save)
    TextView tvAddAddressSave;

    /**
     * Trimmed form values, read fresh from the fields each time saveData runs.
     */
    private String mStrName = "", mStrAdress = "", mStrPhone = "";
    /**
     * Area code sent with the address. It comes from the areaId extra in edit mode or from a
     * searchArea result, and is cleared when the first province entry is picked; while it is
     * empty, saving is refused.
     */
    private String mStrArrid = "";
    /**
     * mPersonId is set only in edit mode from the PersonId extra; in add mode it stays empty and
     * is still passed to addReceiver.
     */
    private String mPersonId = "", mUrl = "";
    /**
     * Default-address flag. ll_tag toggles it, the isDefault extra sets it in edit mode, and both
     * requests send it.
     */
    private boolean isSelected = false;
    /**
     * initView overwrites this with the isAdd extra, which reads as false when the extra is
     * absent, so such a launch takes the edit branch.
     */
    private boolean isAdd = true; //默认新增
    /**
     * Last picker indices per level, passed back to setSelectOptions so the picker reopens at the
     * previous choice; before any pick it opens at index 1 on each level.
     */
    private int provPosition = 1, cityPosition = 1,distPosition = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {

        // Without this extra the default false applies and the screen behaves as an edit.
        isAdd = getIntent().getBooleanExtra("isAdd",false);
        if (isAdd){
            mHeadView.setTitle("新增收货地址");
            tvAddAddress.setText("新增收货地址");
        }else{

            mHeadView.setTitle("编辑收货地址");
            tvAddAddress.setText("编辑收货地址");
            mPersonId = getIntent().getStringExtra("PersonId");
            etName.setText(getIntent().getStringExtra("AddressName"));
            etPhone.setText(getIntent().getStringExtra("AddressPhone"));
            etaddress.setText(getIntent().getStringExtra("address"));
            mStrArrid = getIntent().getStringExtra("areaId");
            mineLocation.setText(getIntent().getStringExtra("areaName"));
            // Missing isDefault reads as false, so the address starts as not default.
            if (getIntent().getBooleanExtra("isDefault", false)) {
                isSelected = true;
            } else {
                isSelected = false;
            }
        }

        // Runs after both branches so the checkbox image matches isSelected, including the false
        // it holds in add mode.
        setImgTag();
    }

    @Override
    public void initData() {

    }


    // 保存收货地址
    private void saveData() {
        mStrAdress = etaddress.getText().toString().trim();
        mStrName = etName.getText().toString().trim();
        mStrPhone = etPhone.getText().toString().trim();
        // The token is not sent with the request, but an empty one blocks saving just as an empty
        // field does.
        String mStrToken = SPUtils.getInstance().getString("token");
        if (Utils.isnotNull(mStrToken) && Utils.isnotNull(mStrAdress) && Utils.isnotNull(mStrName) && Utils.isnotNull(mStrPhone) && Utils.isnotNull(mStrArrid)) {
            if (isAdd){
                // Work runs on the io scheduler and results arrive on the main thread, so onNext
                // can show a toast and finish the activity.
                RetrofitHelper.getApiService().addReceiver(mPersonId, isSelected, mStrAdress, mStrArrid, mStrPhone, mStrName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResponse response) {
                                if (response.getCode() == 0) {
                                    Intent intent = getIntent();
                                    // The caller receives result code 10 together with the same
                                    // intent it used to start this screen.
                                    setResult(10, intent);
                                    finish();
                                } else {
                                    ToastUtils.showShort("添加失败!");

                                }
                            }

                            @Override
                            public void onError(Throwable e) {


                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }else{
                // 修改地址
                RetrofitHelper.getApiService().editReceiver(mPersonId, isSelected, mStrAdress, mStrArrid, mStrPhone, mStrName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onNext(BaseResponse response) {
                                if (response.getCode() == 0) {
                                    Intent intent = getIntent();
                                    setResult(10, intent);
                                    finish();
                                } else {
                                    ToastUtils.showShort("修改失败!");
                                }
                            }

                            @Override
                            public void onError(Throwable e) {


                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }

        } else {
            ToastUtils.showShort("请填写完整信息");
        }
    }

    @OnClick({R.id.tv_add_address_region, R.id.tv_add_address_save, R.id.ll_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_tag:
                // Flips the flag and swaps to the matching one of the two images setImgTag also
                // uses.
                if (isSelected) {
                    isSelected = false;
                    imgTag.setImageResource(R.mipmap.found_group_order_pick_normal);
                } else {
                    isSelected = true;
                    imgTag.setImageResource(R.mipmap.found_group_order_pick_selected);
                }
                break;
            case R.id.tv_add_address_region:
                showAdressPop();
                break;
            case R.id.tv_add_address_save:
                // The phone format is checked on the untrimmed text before saveData, so a bad
                // number is reported before any empty-field check.
                if (Utils.isMobile(etPhone.getText().toString())) {
                    saveData();
                } else {
                    ToastUtils.showShort("请输入正确的手机号码");
                }

                break;
        }
    }

    private void setImgTag() {
        if (isSelected) {
            imgTag.setImageResource(R.mipmap.found_group_order_pick_selected);
        } else {
            imgTag.setImageResource(R.mipmap.found_group_order_pick_normal);
        }
    }


    /**
     * Kept as a field because the custom layout's buttons are wired inside the builder and need to
     * reach the picker after build returns.
     */
    private OptionsPickerView pvOptions;

    private void showAdressPop() {
        //条件选择器
        pvOptions = new OptionsPickerView.Builder(this, (OptionsPickerView.OnOptionsSelectListener) (provinceIndex, cityIndex, districtIndex, v) -> {

            // The indices are saved at once, before the area lookup answers, so the picker reopens
            // at this choice even if the lookup finds nothing.
            provPosition = provinceIndex;
            cityPosition = cityIndex;
            distPosition = districtIndex;
            if (provinceIndex == 0) {
                //全国  不需要接口  地址直接可以显示“请选择”
                mineLocation.setText("请选择");
                // Clearing the area id here means a save after picking this entry is refused until
                // another region is chosen.
                mStrArrid = "";
            } else {
                //判断省是否被选中，如果没被选中就请求该地址三级联动有没有地址
                if (cityIndex == 0) {
                    searchArea(IApplication.locationList.get(provinceIndex).getRegion());
                    //市
                } else {
                    //区县
                    if (districtIndex == 0) {
                        searchArea(IApplication.locationList.get(provinceIndex).getSub().get(cityIndex).getRegion());
                    } else {
                        searchArea(IApplication.locationList.get(provinceIndex).getSub().get(cityIndex).getSub().get(districtIndex).getRegion());
                    }
                }
            }


        })
                .setLayoutRes(R.layout.pickerview_custom_options, v -> {
                    // Submit calls returnData, which delivers the current indices to the select
                    // listener above, then closes; cancel only closes, leaving the region and
                    // saved indices unchanged.
                    final TextView tvSubmit = v.findViewById(R.id.choose_date_sure);
                    final TextView tvCancel = v.findViewById(R.id.choose_date_cancel);
                    tvSubmit.setOnClickListener(v1 -> {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                    tvCancel.setOnClickListener(v12 -> pvOptions.dismiss());
                })
                .isDialog(false)
                .setSelectOptions(provPosition,cityPosition,distPosition)
                .build();
        // The three item lists are set after build, and the picker is shown only once they are in
        // place.
        pvOptions.setPicker(IApplication.options1Items, IApplication.options2Items, IApplication.options3Items);
        pvOptions.show();
    }

    // 按城市查询地区，取第一条结果
    private void searchArea(String city) {
        // Looks up area data for a region name. DefaultObserver is overridden only for onSuccess,
        // so any other outcome leaves the label and area id as they were.
        RetrofitHelper.getApiService().areaByCity(city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CityBean>() {
                    @Override
                    public void onSuccess(BaseResponse<CityBean> o) {
                        // Takes the first match only; with no match the region stays unchosen.
                        if (!o.getData().getArea().isEmpty()) {
                            // The first match's code becomes the area id sent on save, and its
                            // value becomes the label; an empty result keeps whatever was set
                            // before.
                            mStrArrid = o.getData().getArea().get(0).getCode();
                            mineLocation.setText(o.getData().getArea().get(0).getValue());
                        }
                    }
                });

    }
}
