/*
 * Form for adding a contact with a name, a phone number and an optional ID card number. The fields
 * can be filled from the device's contacts. onCreate sets the soft-input mode and layout, binds
 * the views and calls initView. The pick button requests READ_CONTACTS if needed and starts a
 * phone picker, and onActivityResult copies the chosen name and number into the form. save
 * validates the fields, shows a loading dialog and sends saveContact, closing the screen on
 * response code 0.
 */
package com.dravevel.commonnanning.ui.order;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.utils.IdcardUtils;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.http.LoadingDialog;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddContactActivity extends BaseActivity {

    @BindView(R.id.head_add_contact)
    HeadView headView;
    @BindView(R.id.et_add_contact_name)
    EditText etName;
    @BindView(R.id.et_add_contact_phone)
    EditText etPhone;
    @BindView(R.id.et_add_contact_idcard)
    EditText etCard;

    /**
     * Values captured from the fields on each save call.
     */
    String name, phone, idCard;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN shifts the window so the focused field stays visible above the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_add_contact2);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_contact2;
    }

    @Override
    public void initView() {

        headView.setTitle("新增联系人");
    }

    @Override
    public void initData() {

    }

    public void save() {
        name = etName.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        // trim only removes spaces at the ends, so inner spaces are stripped here, e.g. "138 0000
        // 0000" becomes "13800000000".
        if (phone.contains(" ")) {
            phone = phone.replace(" ", "");
        }
        idCard = etCard.getText().toString().trim();
        // Checks run in order and stop at the first failure: name, then phone, then the ID card.
        if (!Utils.isnotNull(name)) {
            ToastUtils.showShort("请输入您的姓名");
            return;
        }
        if (!Utils.isnotNull(phone)) {
            ToastUtils.showShort("请输入您的联系电话");
            return;
        }

        // The ID card is optional; empty skips validation, while any non-empty value must pass
        // IdcardUtils.validateCard.
        if (idCard.length() > 0) {
            if (!IdcardUtils.validateCard(idCard)) {
                ToastUtils.showShort("请输入正确的身份证号码");
                return;
            }
        }

        // The dialog shown here is closed only in onError or onComplete.
        LoadingDialog.showDialogForLoading(this);
        RetrofitHelper.getApiService().saveContact(null, idCard, phone, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // Code 0 closes the screen without setting a result; any other code shows
                        // the server's message and keeps the form open.
                        if (response.getCode() == 0) {
                            ToastUtils.showShort("新增联系人成功");
                            finish();
                        } else {
                            ToastUtils.showShort(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.cancelDialogForLoading();
                    }

                    @Override
                    public void onComplete() {
                        LoadingDialog.cancelDialogForLoading();
                    }
                });
    }

    @OnClick({R.id.tv_add_contact, R.id.tv_add_contact_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add_contact: {
                // Permission is requested when not granted, but the picker below starts in the
                // same click without waiting for the answer.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},0);
                }
                Intent intent = new Intent(Intent.ACTION_PICK,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                // Request code 0 is what onActivityResult matches on.
                startActivityForResult(intent, 0);
                break;
            }
            case R.id.tv_add_contact_save: {
                save();
                break;
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked; a pick that returns no data ends at the null check.
        if (requestCode == 0) {
            if (data == null) {
                return;
            }
            //处理返回的data,获取选择的联系人信息
            String[] contact = new String[2];
            if(data!=null){
                Uri uri=data.getData();
                if(uri!=null){
                    // The projection order fixes the column indices: 0 is the number and 1 is the
                    // display name.
                    Cursor cursor=this.getContentResolver().query(uri,new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER,
                            ContactsContract.PhoneLookup.DISPLAY_NAME},null,null,null);
                    // Each row overwrites both fields, so when several rows come back the last
                    // one's values remain.
                    while(cursor.moveToNext()){
                        String number=cursor.getString(0);  //获取电话号码
                        String name=cursor.getString(1);  //获取联系人姓名
                        StringBuffer sb =new StringBuffer("");
                        // Splitting on spaces and joining the parts removes every space, e.g. "138
                        // 0000 0000" becomes "13800000000"; repeated spaces only yield empty parts
                        // that add nothing.
                        if(number.contains(" ")){
                            String[] mobiles = number.split(" ");
                            for(int a=0;a<mobiles.length;a++){
                                sb.append(mobiles[a]);
                            }
                            number=sb.toString();

                        }
                        contact[0]=name;
                        contact[1]=number;
                        etName.setText(contact[0]);
                        etPhone.setText(contact[1]);
                    }
                }
            }
        }
    }
}
