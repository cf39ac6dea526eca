/*
 * Builds the profile tab: a title bar, a header with the user's avatar and name, a row of shortcut
 * links and a three-column grid of app entries. initView fills the grid once from string-array
 * resources and the static icon array. onResume refreshes the header each time the tab comes back:
 * it reads the saved token and, if there is one, fetches the user profile on an IO thread and
 * applies it on the main thread. Each click, in the header or the grid, first goes through
 * CommonRequest.checkedToken. A state of 0 opens the chosen screen and any other state opens the
 * login screen.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.CommonRequest;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ApplyModuleEntity;
import com.dravevel.commonnanning.ui.entity.UserInfoEntity;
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
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

/**
 * 闪乐萌海我的fragment
 */
public class SlmhMeFragment extends BaseFragment {
    @BindView(R.id.head_tab_mine)
    HeadView headTabMine;  // 标题栏
    @BindView(R.id.iv_tab_mine_robot)
    ImageView ivTabMineRobot;  // 机器人
    @BindView(R.id.iv_tab_mine_img)
    ImageView ivTabMineImg;  // 头像
    @BindView(R.id.tv_tab_mine_name)
    TextView tvTabMineName;   // 用户名
    @BindView(R.id.ll_tab_mine_login)
    LinearLayout llTabMineLogin;  // 登录布局
    @BindView(R.id.tv_tab_mine_edit_info)
    TextView tvTabMineEditInfo;   // 个人资料编辑
    @BindView(R.id.tv_tab_mine_like)
    TextView tvTabMineLike;  // 我的点赞
    @BindView(R.id.tv_tab_mine_comment)
    TextView tvTabMineComment;   // 我的评论
    @BindView(R.id.tv_tab_mine_collect)
    TextView tvTabMineCollect;  // 我的收藏
    @BindView(R.id.gv_tab_mine_apply)
    RecyclerView gvTabMineApply;  // 我的应用
    @BindView(R.id.ll_tab_mine_apply)
    LinearLayout llTabMineApply;  // 我的应用布局

    //我的应用
    private String[] applyName;
    /**
     * Parallel to applyName: entry i of applyName, applyID and applyIcons together describe grid
     * item i.
     */
    private String[] applyID;
    /**
     * Icons in grid order; any change to their count or order must be matched in the
     * mine_apply_name and mine_apply_id arrays.
     */
    public static Integer[] applyIcons = {R.mipmap.my_features_order,R.mipmap.my_features_consumption,R.mipmap.my_features_refund, R.mipmap.my_features_address, R.mipmap.my_features_stroke,
            R.mipmap.my_features_complaint, R.mipmap.my_features_message,R.mipmap.my_features_opinion, R.mipmap.my_features_notification};
    /**
     * Backing list handed to the grid adapter; setMineApplyData replaces it with a new list rather
     * than clearing it.
     */
    private List<ApplyModuleEntity> applyList = new ArrayList<>();   //我的应用


    @Override
    protected int getLayoutId() {
        return R.layout.fg_me;
    }

    @Override
    public IBasePresenter initPresenter() {
        // The fragment runs without a presenter; user data is fetched directly in getUserInfo.
        return null;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        headTabMine.setTitle("我的");
        headTabMine.setBackHidden(false);
        // The grid is built once per view creation, since its contents come only from local
        // resources.
        setMineApplyData();
    }

    @Override
    protected void initData() {

    }

    /**
     * 为我的应用填充数据
     */
    public void setMineApplyData() {
        // The loop length comes from applyName, so applyID and applyIcons must hold at least that
        // many entries or the indexing throws ArrayIndexOutOfBoundsException.
        applyList = new ArrayList<>();
        applyName = getResources().getStringArray(R.array.mine_apply_name);
        applyID = getResources().getStringArray(R.array.mine_apply_id);
        // For i = 0, the first name, the first id and R.mipmap.my_features_order make up one
        // entity.
        for (int i = 0; i < applyName.length; i++) {
            ApplyModuleEntity entity = new ApplyModuleEntity();
            entity.setName(applyName[i]);
            entity.setImg(applyIcons[i]);
            entity.setId(applyID[i]);
            applyList.add(entity);
        }
        //填充数据
        initApplyAdapter();
    }

    /**
     * 初始化我的应用列表适配器
     */
    public void initApplyAdapter() {
        // Three columns that scroll vertically; for example, nine entries fill three rows of
        // three.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        // Nested scrolling is turned off so the grid does not take part in a surrounding scroll.
        gvTabMineApply.setNestedScrollingEnabled(false);
        gvTabMineApply.setLayoutManager(manager);
        BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder> adapter = new BaseQuickAdapter<ApplyModuleEntity, BaseViewHolder>(R.layout.index_gridview_adapter_item, applyList) {
            @Override
            protected void convert(BaseViewHolder helper, ApplyModuleEntity item) {
                helper.setText(R.id.index_item_gd_name, item.getName());
                // The icon is loaded by resource id through Glide, tied to the host activity.
                GlideApp.with(SlmhMeFragment.this.getActivity()).load(item.getImg()).into((ImageView) helper.getView(R.id.index_item_gd_img));
                //单击事件跳转
                helper.setOnClickListener(R.id.index_item_gd_ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Login state is checked on every tap, before any navigation.
                        CommonRequest.checkedToken(new CommonRequest.OnStateCallBack() {
                            @Override
                            public void result(int state) {
                                if (state == 0) {  // 登录
                                    // The id string from mine_apply_id picks the action. It must
                                    // parse as an integer or parseInt throws
                                    // NumberFormatException, and a value outside 1 to 9 matches no
                                    // case, so the tap does nothing.
                                    switch (Integer.parseInt(item.getId())) {
                                        case 1:          // 我的订单
                                            // Cases 1 to 4 open a shop web page and also pass the
                                            // item's name.
                                            CommonRequest.goToShoppingHtml(SlmhMeFragment.this.getActivity(), "http://shop.example/order?", item.getName());
                                            break;
                                        case 2:          // 我的消费券
                                            CommonRequest.goToShoppingHtml(SlmhMeFragment.this.getActivity(), "http://shop.example/ucenter/ticket?", item.getName());
                                            break;
                                        case 3:          // 售后/退款
                                            CommonRequest.goToShoppingHtml(SlmhMeFragment.this.getActivity(), "http://shop.example/refund/list?", item.getName());
                                            break;
                                        case 4:           // 地址管理
                                            CommonRequest.goToShoppingHtml(SlmhMeFragment.this.getActivity(), "http://shop.example/ucenter/address?", item.getName());
                                            break;
                                        case 5:     // 行程
                                            // Case 5 only shows a toast and opens nothing.
                                            ToastUtils.showShort("功能正在开发中。。。");
                                            break;
                                        case 6:           // 投诉
                                            // The complaint list is opened with an int extra type
                                            // = 1.
                                            ARouter.getInstance().build("/service/complaintListActivity").withInt("type", 1).navigation();
                                            break;
                                        case 7:           // 留言
                                            ARouter.getInstance().build("/mine/onlineMessageLisActivity").navigation();
                                            break;
                                        case 8:           // 意见
                                            ARouter.getInstance().build("/mine/opinionActivity").navigation();
                                            break;
                                        case 9:           // 通知
                                            // Case 9 is the only entry started with a plain Intent
                                            // instead of a route path.
                                            startActivity(new Intent(getContext(), MessageListActivity.class));
                                            break;
                                    }
                                } else {
                                    // Not logged in: the login route is opened against the host
                                    // activity with request code 1.
                                    ARouter.getInstance().build("/mine/loginActivity").navigation(SlmhMeFragment.this.getActivity(), 1);
                                }
                            }
                        });
                    }
                });
            }
        };
        gvTabMineApply.setAdapter(adapter);
    }
    @OnClick({R.id.iv_tab_mine_img, R.id.tv_tab_mine_name, R.id.iv_tab_mine_robot, R.id.tv_tab_mine_edit_info,
            R.id.tv_tab_mine_like, R.id.tv_tab_mine_comment, R.id.tv_tab_mine_collect})
    public void onClick(final View view) {
        // Same gate as the grid: each header tap is checked for login first.
        CommonRequest.checkedToken(new CommonRequest.OnStateCallBack() {
            @Override
            public void result(int state) {
                // Any loading dialog is dismissed before branching, whatever the state.
                LoadingDialog.cancelDialogForLoading();
                if (state == 0) {  // 登录
                    // Avatar, nickname and edit-info all lead to the same profile route.
                    switch (view.getId()) {
                        case R.id.iv_tab_mine_img:  // 头像
                            ARouter.getInstance().build("/mine/mineActivity").navigation();
                            break;
                        case R.id.iv_tab_mine_robot:  // 机器人
                            ARouter.getInstance().build("/robot/Activity").navigation();
                            break;
                        case R.id.tv_tab_mine_name:  // 昵称
                            ARouter.getInstance().build("/mine/mineActivity").navigation();
                            break;
                        case R.id.tv_tab_mine_edit_info:  // 个人信息编辑
                            ARouter.getInstance().build("/mine/mineActivity").navigation();
                            break;
                        case R.id.tv_tab_mine_like:  // 我的点赞
                            ARouter.getInstance().build("/mine/thumbActivity").navigation();
                            break;
                        case R.id.tv_tab_mine_comment:  // 我的评论
                            ARouter.getInstance().build("/mine/commentActivity").navigation();
                            break;
                        case R.id.tv_tab_mine_collect:  // 我的收藏
                            ARouter.getInstance().build("/mine/collectActivity").navigation();
                            break;
                    }
                } else {
                    // Unlike the grid's login call, this one passes no activity or request code.
                    ARouter.getInstance().build("/mine/loginActivity").navigation();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume, not only in initView, lets changes made on other screens
        // show when the user returns.
        initUserInfo();  // 初始化用户信息
    }

    /**
     * 处理登录状态
     */
    public void initUserInfo() {
        // Login is judged only by a non-empty saved token. getUserInfo can still reset the header
        // if the reply code is not 0.
        if (ObjectUtils.isNotEmpty(SPUtils.getInstance().getString("token"))) {  // 已登录
            getUserInfo();
        } else {
            // No token: show the login/register prompt and the default avatar.
            tvTabMineName.setText("登录/注册");
            ivTabMineImg.setImageResource(R.mipmap.my_avatar_default);
        }
    }

    /**
     * 查询用户信息
     */
    private void getUserInfo() {
        // The request runs on an IO thread. The Disposable is passed to the base class's
        // addDisposable as soon as subscription starts. Results arrive on the main thread because
        // they update views.
        RetrofitHelper.getApiService().getUserInfo().subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDisposable(disposable);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<BaseResponse<UserInfoEntity>>() {
            @Override
            public void accept(BaseResponse<UserInfoEntity> userInfo) throws Exception {
                // Code 0 means success: the nickname is shown, or the account if the nickname is
                // empty. The avatar URL is cropped to a circle, with the default avatar as
                // placeholder and error image. Any other code restores the logged-out header.
                if (userInfo.getCode() == 0) {
                    // 昵称
                    tvTabMineName.setText(ObjectUtils.isNotEmpty(userInfo.getData().getNickname()) ? userInfo.getData().getNickname() : userInfo.getData().getAccount());
                    // 头像
                    GlideApp.with(SlmhMeFragment.this.getActivity()).load(userInfo.getData().getHead()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).placeholder(R.mipmap.my_avatar_default).error(R.mipmap.my_avatar_default).into(ivTabMineImg);
                } else {
                    tvTabMineName.setText("登录/注册");
                    ivTabMineImg.setImageResource(R.mipmap.my_avatar_default);
                }
            }
        }, new Consumer<Throwable>() {
            // A failed request is handled like a non-zero code, so a network failure leaves the
            // header logged-out instead of showing an old name.
            @Override
            public void accept(Throwable throwable) throws Exception {
                //处理错误
                tvTabMineName.setText("登录/注册");
                ivTabMineImg.setImageResource(R.mipmap.my_avatar_default);
            }
        });
    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void dismissLoadingDialog() {

    }
}
