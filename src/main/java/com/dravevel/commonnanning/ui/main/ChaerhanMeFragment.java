/*
 * Shows the user-centre tab: a header, a four-column grid of order shortcuts, a four-column grid
 * of service modules, and a profile row with a name and an avatar. initView builds both grids.
 * setMineApplyData fills applyList from resource arrays and then calls initApplyAdapter, which
 * builds orderList and attaches both adapters. Each module tap and each profile-row tap first runs
 * CommonRequest.checkedToken; a result of 0 opens the chosen screen, and any other result opens
 * the login route. Every onResume re-reads the stored token and either loads the user's name and
 * avatar over the network or resets the row to the login prompt.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.CommonRequest;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ApplyModuleEntity;
import com.dravevel.commonnanning.ui.entity.UserInfoEntity;
import com.dravevel.commonnanning.ui.order.OrderActivity;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.glide.GlideApp;
import com.example.tomasyb.baselib.base.mvp.BaseFragment;
import com.example.tomasyb.baselib.base.mvp.IBasePresenter;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.ObjectUtils;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;
import com.example.tomasyb.baselib.widget.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * Class Note:
 * 茶二寒个人中心-首页
 */
public class ChaerhanMeFragment extends BaseFragment {


    @BindView(R.id.head_tab_mine)
    HeadView headTabMine;
    /**
     * Module icons, read by position: applyIcons[i] pairs with the i-th entry of the module name
     * and id arrays, so those resource arrays must not be longer than this one or setMineApplyData
     * throws ArrayIndexOutOfBoundsException.
     */
    public static Integer[] applyIcons = new Integer[]{
            R.mipmap.my_features_stroke, R.mipmap.my_features_complaint, R.mipmap.my_features_message,
            R.mipmap.my_features_opinion,R.mipmap.my_features_notification
    };
    /**
     * Order shortcut icons, indexed in step with the mine_order_name array; the click handler in
     * the order grid acts on positions 0 to 3 only.
     */
    public static Integer[] orderIcons = new Integer[]{
            R.mipmap.usercenter_icon_unpaid_normal, R.mipmap.usercenter_icon_unused_normal, R.mipmap.usercenter_icon_evaluate_normal,
            R.mipmap.usercenter_icon_refund_normal
    };
    /**
     * Order labels, re-read from resources each time initApplyAdapter runs; orderList then holds
     * one entity per label.
     */
    private String[] orderName;
    private List<ApplyModuleEntity> orderList = new ArrayList<ApplyModuleEntity>();
    private BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder> orderAdapter;
    private String[] applyName;
    /**
     * Module ids kept as strings; the click handler parses them with Integer.parseInt, so each
     * must be a decimal number or the tap throws NumberFormatException.
     */
    private String[] applyID;
    private List<ApplyModuleEntity> applyList = new ArrayList<ApplyModuleEntity>();
    /**
     * Shared by all four order-shortcut clicks and overwritten on each one; it only carries the
     * Intent from construction to startActivity.
     */
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chaerhan_me;
    }

    /**
     * Nothing is loaded here; the profile data is fetched from onResume instead.
     */
    @Override
    protected void initData() {

    }


    /**
     * Sets the header title and the back-button flag, then builds both grids through
     * setMineApplyData.
     */
    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        headTabMine.setTitle("我的");
        headTabMine.setBackHidden(false);
        setMineApplyData();
    }

    /*
     *个人中心应用模块数据
     */
    public void setMineApplyData() {
        // A fresh list on each call, so calling again replaces the items instead of appending
        // duplicates.
        applyList = new ArrayList<>();
        applyName = this.getResources().getStringArray(R.array.mine_apply_name_chaerhan);
        applyID=this.getResources().getStringArray(R.array.mine_apply_id_chaerhan);
        // The name array sets the count; with three names, for example, the loop reads
        // applyIcons[0..2] and applyID[0..2].
        for (int i = 0; i < applyName.length; i++) {
            ApplyModuleEntity entity = new ApplyModuleEntity();
            entity.setName(applyName[i]);
            entity.setImg(applyIcons[i]);
            entity.setId(applyID[i]);
            applyList.add(entity);
        }
        // Runs only after applyList is filled, because the module adapter built there takes this
        // list.
        initApplyAdapter();

    }

    /*
     *个人中心应用
     */
    public void initApplyAdapter() {
        //订单数据
        orderName = this.getResources().getStringArray(R.array.mine_order_name);
        // Rebuilt from scratch, so the order grid always matches the resource array and is never
        // appended to.
        orderList = new ArrayList<>();
        for (int i = 0; i < orderName.length; i++) {
            ApplyModuleEntity entity = new ApplyModuleEntity();
            entity.setName(orderName[i]);

            entity.setImg(orderIcons[i]);
            orderList.add(entity);
        }
        // Order cells load their icon as a Drawable through ContextCompat and plain Glide, while
        // the module grid passes the resource id to GlideApp.
        orderAdapter = new BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder>(R.layout.index_gridview_adapter_item1, orderList) {
            @Override
            protected void convert(BaseViewHolder helper, final ApplyModuleEntity entity) {
                helper.setText(R.id.index_item_gd_name, entity.getName());
                Glide.with(getContext()).load(ContextCompat.getDrawable(getContext(), entity.getImg())).into((ImageView) helper.getView(R.id.index_item_gd_img));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped position picks the order filter, and the type extra is always
                        // position + 1: the third cell (position 2) opens OrderActivity with type
                        // 3. A position outside 0 to 3, including RecyclerView.NO_POSITION,
                        // matches no case and does nothing.
                        switch (helper.getAdapterPosition()) {
                            case 0:
                                intent = new Intent(getActivity(), OrderActivity.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                                break;
                            case 1:
                                intent = new Intent(getActivity(), OrderActivity.class);
                                intent.putExtra("type", 2);
                                startActivity(intent);
                                break;
                            case 2:
                                intent = new Intent(getActivity(), OrderActivity.class);
                                intent.putExtra("type", 3);
                                startActivity(intent);
                                break;
                            case 3:
                                intent = new Intent(getActivity(), OrderActivity.class);
                                intent.putExtra("type", 4);
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        };
        // Four columns, so the four order entries fill a single row.
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 4);
        rvOrder.setLayoutManager(manager1);
        rvOrder.setAdapter(orderAdapter);

        //应用数据
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        gvTabMineApply.setNestedScrollingEnabled(false);    //不可滑动
        gvTabMineApply.setLayoutManager(manager);
        // Module cells bind their click on the inner layout index_item_gd_ll, not on the whole
        // item view as the order grid does.
        BaseQuickAdapter applyAdapter = new BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder>(R.layout.index_gridview_adapter_item, applyList) {
            @Override
            protected void convert(BaseViewHolder holder, final ApplyModuleEntity item) {

                holder.setText(R.id.index_item_gd_name, item.getName());

                GlideApp.with(getActivity()).load(item.getImg()).into((ImageView) holder.getView(R.id.index_item_gd_img));

                holder.setOnClickListener(R.id.index_item_gd_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //判断用户是否登录
                        CommonRequest.checkedToken(new CommonRequest.OnStateCallBack() {
                            @Override
                            public void result(int i) {
                                // A result of 0 counts as logged in. Any other result opens the
                                // login route with request code 1, so the hosting activity gets
                                // the outcome through onActivityResult.
                                if (i == 0) {
                                    // The module id, not the position, picks the action: ids 1 to
                                    // 4 open a shopping web page titled with the module name, ids
                                    // 6 to 8 navigate by ARouter path, and id 9 starts
                                    // MessageListActivity. An id outside 1 to 9 does nothing.
                                    switch (Integer.parseInt(item.getId())) {
                                        case 1:
                                            CommonRequest.goToShoppingHtml(getActivity(), "http://shop.example/order?", item.getName());

                                            break;
                                        case 2:
                                            CommonRequest.goToShoppingHtml(getActivity(), "http://shop.example/ucenter/ticket?", item.getName());

                                            break;
                                        case 3:
                                            CommonRequest.goToShoppingHtml(getActivity(), "http://shop.example/refund/list?", item.getName());
                                            break;
                                        case 4:
                                            CommonRequest.goToShoppingHtml(getActivity(), "http://shop.example/ucenter/address?", item.getName());
                                            break;
                                        case 5:
                                            ToastUtils.showShort("功能正在开发中。。。");
                                            break;
                                        case 6:
                                            // The complaint list is opened with an int extra type
                                            // of 1.
                                            ARouter.getInstance()
                                                    .build("/service/complaintListActivity")
                                                    .withInt("type", 1)
                                                    .navigation();
                                            break;
                                        case 7:
                                            ARouter.getInstance()
                                                    .build("/mine/onlineMessageLisActivity")
                                                    .navigation();
                                            break;
                                        case 8:
                                            ARouter.getInstance().build("/mine/opinionActivity").navigation();
                                            break;
                                        case 9:
                                            startActivity(new Intent(getContext(), MessageListActivity.class));
                                            break;
                                    }
                                } else
                                    ARouter.getInstance().build("/mine/loginActivity").navigation(getActivity(), 1);
                            }
                        });
                    }
                });


            }
        };
        gvTabMineApply.setAdapter(applyAdapter);
    }


    /**
     * 点击事件统一处理
     */
    @OnClick({R.id.tv_tab_mine_comment, R.id.tv_tab_mine_like, R.id.tv_tab_mine_collect, R.id.tv_tab_mine_edit_info, R.id.tv_tab_mine_name, R.id.iv_tab_mine_img, R.id.iv_tab_mine_robot})
    public void onClick(final View view) {
        // Every bound control goes through the token check first. On a non-zero result it opens
        // the login route without a request code, unlike the module grid.
        CommonRequest.checkedToken(new CommonRequest.OnStateCallBack() {
            @Override
            public void result(int i) {

                // Dismisses any loading dialog before either branch runs, on success and on
                // failure alike.
                LoadingDialog.cancelDialogForLoading();

                if (i == 0) {
                    switch (view.getId()) {
                        case R.id.tv_tab_mine_like:
                            ARouter.getInstance().build("/mine/thumbActivity").navigation();
                            break;
                        case R.id.tv_tab_mine_comment:
                            ARouter.getInstance().build("/mine/commentActivity").navigation();
                            break;
                        case R.id.tv_tab_mine_collect:
                            ARouter.getInstance().build("/mine/collectActivity").navigation();
                            break;
                        // The edit link, the name text and the avatar all lead to the same profile
                        // screen.
                        case R.id.tv_tab_mine_edit_info:
                        case R.id.tv_tab_mine_name:
                        case R.id.iv_tab_mine_img:
                            ARouter.getInstance().build("/mine/mineActivity").navigation();
                            break;
                        case R.id.iv_tab_mine_robot:
                            ARouter.getInstance().build("/robot/Activity").navigation();
                            break;
                    }
                } else
                    ARouter.getInstance().build("/mine/loginActivity").navigation();

            }
        });
    }


    /**
     * No presenter is used; requests here go straight through RetrofitHelper and CommonRequest.
     */
    @Override
    public IBasePresenter initPresenter() {
        return null;
    }

    /**
     * Both loading hooks are empty, so calls to them have no visible effect in this fragment.
     */
    @Override
    public void showLoadingDialog(String message) {

    }

    @Override
    public void dismissLoadingDialog() {

    }

    /*
     *个人中心模块
     */
    @BindView(R.id.iv_tab_mine_robot)
    ImageView ivTabMineRobot;
    @BindView(R.id.iv_tab_mine_img)
    ImageView ivTabMineImg;
    @BindView(R.id.tv_tab_mine_name)
    TextView tvTabMineName;
    @BindView(R.id.ll_tab_mine_login)
    LinearLayout llTabMineLogin;
    @BindView(R.id.tv_tab_mine_edit_info)
    TextView tvTabMineEditInfo;
    @BindView(R.id.tv_tab_mine_like)
    TextView tvTabMineLike;
    @BindView(R.id.tv_tab_mine_comment)
    TextView tvTabMineComment;
    @BindView(R.id.tv_tab_mine_collect)
    TextView tvTabMineCollect;
    /**
     * Module grid, filled by initApplyAdapter.
     */
    @BindView(R.id.gv_tab_mine_apply)
    RecyclerView gvTabMineApply;
    @BindView(R.id.ll_tab_mine_apply)
    LinearLayout llTabMineApply;
    /**
     * Order shortcut grid, also filled by initApplyAdapter.
     */
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;

    /**
     * onResume 请求用户数据
     */
    @Override
    public void onResume() {
        // Refreshes the profile row each time the tab resumes, so a login or logout done on
        // another screen shows up on return.
        super.onResume();
        initUserInfo();
    }

    /**
     * 初始化个人信息
     */
    public void initUserInfo() {
        // When the stored token fails the isNotEmpty check, no request is made and the login
        // prompt and default avatar are shown straight away.
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("token"))) {
            getUserInfo();
        } else {
            tvTabMineName.setText("登录/注册");
            ivTabMineImg.setImageResource(R.mipmap.my_avatar_default);
        }
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The request runs on the io scheduler, and results are switched to the main thread before
        // any view is touched.
        RetrofitHelper.getApiService().getUserInfo()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(@NonNull Disposable disposable) throws Exception {
                        // The subscription is handed to the base fragment's addDisposable at
                        // subscribe time, before any result arrives.
                        addDisposable(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseResponse<UserInfoEntity>>() {
                    @Override
                    public void accept(@NonNull BaseResponse<UserInfoEntity> user) throws Exception {
                        // Code 0 is taken as success. The name shows the nickname when it is
                        // non-empty and the account otherwise, so an empty nickname with account
                        // abc shows abc. The avatar is cropped to a circle, with the default image
                        // used as placeholder and on load error.
                        if (user.getCode() == 0) {
                            tvTabMineName.setText(ObjectUtils.isNotEmpty(user.getData().getNickname()) ? user.getData().getNickname() :
                                    user.getData().getAccount());
                            GlideApp.with(getActivity()).load(user.getData().getHead())
                                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                                    .placeholder(R.mipmap.my_avatar_default)
                                    .error(R.mipmap.my_avatar_default)
                                    .into(ivTabMineImg);
                        } else {
                            // Any non-zero code resets the row to the login prompt and the default
                            // avatar, the same as having no token.
                            tvTabMineName.setText("登录/注册");
                            ivTabMineImg.setImageResource(R.mipmap.my_avatar_default);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {

                        // A network or parsing failure also leaves the row in that logged-out
                        // state.
                        tvTabMineName.setText("登录/注册");
                        ivTabMineImg.setImageResource(R.mipmap.my_avatar_default);
                    }
                });
    }
}
