/*
 * Shows one food item, identified by the string id from the intent. getDetail fills the header,
 * summary, picture count, restaurant list and counters. getComments loads the latest comments
 * separately, and runs again whenever the screen is returned to. detail is the state every click
 * reads, so onViewClicked does nothing until it has arrived. The restaurant list and the summary
 * fold to FOLDED entries or lines and toggle on tap. Likes and favourites go through ThumbCollect
 * and update detail locally from its callback instead of reloading it.
 */
package com.dravevel.commonnanning.food_detial;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.common.chaerhan.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.scenic.RestaurantDetailActivity;
import com.dravevel.commonnanning.ui.entity.FoodDetailBean;
import com.dravevel.commonnanning.ui.main.CommentMoreActivity;
import com.dravevel.commonnanning.ui.main.WriteCommentActivity;
import com.dravevel.commonnanning.ui.mine.LoginActivity;
import com.dravevel.commonnanning.ui.mine.interact.entity.CommentBean;
import com.dravevel.commonnanning.utils.GlideUtils;
import com.dravevel.commonnanning.utils.ThumbCollect;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.widget.HeadView;

import io.agora.yview.photoview.PicturePreviewActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 美食详情: 图片、名称、介绍(点开全文), 点赞、评论、收藏, 供应这道美食的餐厅和最新评论。
 * 美食 id 由 extra "id" 传入(路由 /main/FoodDetialActivity)。
 */
public class FoodDetialActivity extends BaseActivity {
    /**
     * One limit for both folds: at most 3 summary lines and 3 restaurants while folded.
     */
    private static final int FOLDED = 3;

    @BindView(R.id.route_help_title)
    HeadView routeHelpTitle;
    @BindView(com.dravevel.commonnanning.R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(com.dravevel.commonnanning.R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(com.dravevel.commonnanning.R.id.progressbar)
    ProgressBar progressbar;
    @BindView(com.dravevel.commonnanning.R.id.image)
    ImageView image;
    @BindView(com.dravevel.commonnanning.R.id.name)
    TextView name;
    @BindView(com.dravevel.commonnanning.R.id.summary)
    TextView summary;
    @BindView(com.dravevel.commonnanning.R.id.more_restaurant)
    TextView moreRestaurant;
    @BindView(com.dravevel.commonnanning.R.id.more_comment)
    TextView moreComment;
    @BindView(com.dravevel.commonnanning.R.id.like)
    TextView like;
    @BindView(com.dravevel.commonnanning.R.id.comment)
    TextView comment;
    @BindView(com.dravevel.commonnanning.R.id.collection)
    TextView collection;
    @BindView(com.dravevel.commonnanning.R.id.restaurant_title)
    TextView restaurantTitle;
    @BindView(com.dravevel.commonnanning.R.id.restaurant_line)
    View restaurantLine;
    @BindView(com.dravevel.commonnanning.R.id.nestScrollView)
    NestedScrollView nestedScrollView;
    @BindView(com.dravevel.commonnanning.R.id.comment_title)
    TextView commentTitle;
    @BindView(com.dravevel.commonnanning.R.id.no_comment)
    ConstraintLayout noComment;
    @BindView(com.dravevel.commonnanning.R.id.pics)
    TextView pics;

    /**
     * Taken from the intent and passed unchanged to every request and every screen started from
     * here; null if the extra is missing.
     */
    private String id;
    private FoodDetailBean detail;
    /**
     * Declared as ArrayList so that the preview intent can take it as a serializable extra.
     */
    private final ArrayList<String> imgs = new ArrayList<>();
    /**
     * allRestaurants holds everything the detail returned; restaurants is the folded or full copy
     * that the adapter shows.
     */
    private final List<FoodDetailBean.RestaurantBean> allRestaurants = new ArrayList<>();
    private final List<FoodDetailBean.RestaurantBean> restaurants = new ArrayList<>();
    private final List<CommentBean> comments = new ArrayList<>();
    private boolean restaurantsUnfolded = false;
    private boolean summaryUnfolded = false;

    @Override
    public int getLayoutId() {
        return com.dravevel.commonnanning.R.layout.activity_food_detial;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        routeHelpTitle.setTitle("美食详情");
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView1.setAdapter(new BaseQuickAdapter<FoodDetailBean.RestaurantBean, BaseViewHolder>(
                com.dravevel.commonnanning.R.layout.item_food_restaurant, restaurants) {
            @Override
            protected void convert(BaseViewHolder helper, final FoodDetailBean.RestaurantBean item) {
                GlideUtils.loadImage(FoodDetialActivity.this, (ImageView) helper.getView(com.dravevel.commonnanning.R.id.iv_restaurant_logo),
                        item.getLogo(), com.dravevel.commonnanning.R.mipmap.banner_default);
                helper.setText(com.dravevel.commonnanning.R.id.tv_restaurant_name, item.getName());
                helper.setText(com.dravevel.commonnanning.R.id.tv_restaurant_address, item.getAddress());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(FoodDetialActivity.this, RestaurantDetailActivity.class);
                        // String.valueOf turns the restaurant id into the string extra sent under
                        // "id".
                        intent.putExtra("id", String.valueOf(item.getId()));
                        startActivity(intent);
                    }
                });
            }
        });
        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setAdapter(new BaseQuickAdapter<CommentBean, BaseViewHolder>(com.dravevel.commonnanning.R.layout.item_comment, comments) {
            @Override
            protected void convert(BaseViewHolder helper, CommentBean item) {
                GlideUtils.loadCircleImage(FoodDetialActivity.this, (ImageView) helper.getView(com.dravevel.commonnanning.R.id.iv_head_portrait),
                        item.getHeadPath(), com.dravevel.commonnanning.R.mipmap.common_image_small_default);
                helper.setText(com.dravevel.commonnanning.R.id.tv_comment_user_name, item.getName());
                ((RatingBar) helper.getView(com.dravevel.commonnanning.R.id.ratingbar)).setRating(item.getStar());
                helper.setText(com.dravevel.commonnanning.R.id.tv_comment, item.getComment());
                helper.setText(com.dravevel.commonnanning.R.id.tv_comment_time, item.getTime());
            }
        });
    }

    @Override
    public void initData() {
        getDetail();
        getComments();
    }

    private void getDetail() {
        progressbar.setVisibility(View.VISIBLE);
        // Requested on the io scheduler and delivered on the main thread, since onSuccess changes
        // views.
        RetrofitHelper.getApiService().getFoodDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<FoodDetailBean>() {
                    @Override
                    public void onSuccess(BaseResponse<FoodDetailBean> response) {
                        // The spinner is hidden on any successful response. When data is null the
                        // page stays empty and detail stays null, so taps keep being ignored.
                        progressbar.setVisibility(View.GONE);
                        if (response.getData() != null) {
                            showDetail(response.getData());
                        }
                    }
                });
    }

    private void showDetail(FoodDetailBean data) {
        detail = data;
        routeHelpTitle.setTitle(data.getName());
        name.setText(data.getName());
        summary.setText(data.getSummary());
        // Each detail starts folded to FOLDED lines, with an ellipsis at the end.
        summary.setMaxLines(FOLDED);
        summary.setEllipsize(TextUtils.TruncateAt.END);
        imgs.clear();
        if (data.getImages() != null) {
            imgs.addAll(data.getImages());
        }
        // The first gallery picture is preferred over the single image field; with no gallery the
        // image field is shown and the count reads 0张.
        GlideUtils.loadImage(this, image, imgs.isEmpty() ? data.getImage() : imgs.get(0),
                com.dravevel.commonnanning.R.mipmap.banner_default);
        pics.setText(imgs.size() + "张");
        allRestaurants.clear();
        if (data.getRestaurants() != null) {
            allRestaurants.addAll(data.getRestaurants());
        }
        // The title and divider hide when the restaurant list is empty or missing.
        int visibility = allRestaurants.isEmpty() ? View.GONE : View.VISIBLE;
        restaurantTitle.setVisibility(visibility);
        restaurantLine.setVisibility(visibility);
        showRestaurants();
        showCounts();
    }

    private void showRestaurants() {
        restaurants.clear();
        // Copies every entry when unfolded, otherwise only the first FOLDED; e.g. 5 restaurants
        // show 3 folded and 5 unfolded.
        for (int i = 0; i < allRestaurants.size() && (restaurantsUnfolded || i < FOLDED); i++) {
            restaurants.add(allRestaurants.get(i));
        }
        recyclerView1.getAdapter().notifyDataSetChanged();
        // The toggle appears only with more than FOLDED restaurants; with exactly 3, everything
        // already shows.
        moreRestaurant.setVisibility(allRestaurants.size() > FOLDED ? View.VISIBLE : View.GONE);
        moreRestaurant.setText(restaurantsUnfolded ? "收起" : "更多餐厅");
    }

    private void showCounts() {
        // Everything here is drawn from detail, so the like and favourite callbacks call this
        // again after changing detail.
        like.setText(detail.getThumbNum() + "");
        like.setSelected(detail.isThumb());
        comment.setText(detail.getCommentNum() + "");
        collection.setSelected(detail.isEnshrine());
        collection.setText(detail.isEnshrine() ? "已收藏" : "收藏");
    }

    private void getComments() {
        // Sends the id with type "food", the same type string passed to the comment screens below.
        RetrofitHelper.getApiService().getCommentInfo(id, "food", "1", "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<CommentBean>() {
                    @Override
                    public void onSuccess(BaseResponse<CommentBean> response) {
                        // Cleared first, so a reload from onRestart replaces the comments rather
                        // than adding to them.
                        comments.clear();
                        if (response.getDatas() != null) {
                            comments.addAll(response.getDatas());
                        }
                        recyclerView2.getAdapter().notifyDataSetChanged();
                        // The empty placeholder and the more-comments link never show together.
                        noComment.setVisibility(comments.isEmpty() ? View.VISIBLE : View.GONE);
                        moreComment.setVisibility(comments.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                });
    }

    /**
     * The detail is not requested again, so the comment count keeps its first value.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // 写完评论回来刷新评论
        getComments();
    }

    @OnClick({com.dravevel.commonnanning.R.id.image, com.dravevel.commonnanning.R.id.summary, com.dravevel.commonnanning.R.id.more_restaurant,
            com.dravevel.commonnanning.R.id.more_comment, com.dravevel.commonnanning.R.id.like, com.dravevel.commonnanning.R.id.comment,
            com.dravevel.commonnanning.R.id.collection, com.dravevel.commonnanning.R.id.cl_image})
    public void onViewClicked(View view) {
        // Every branch reads detail or data that came with it, so taps before the detail has
        // loaded are dropped.
        if (detail == null) {
            return;
        }
        int viewId = view.getId();
        // Both the picture and its container open the preview at the first picture; with no
        // gallery pictures the tap does nothing.
        if (viewId == com.dravevel.commonnanning.R.id.image || viewId == com.dravevel.commonnanning.R.id.cl_image) {
            if (imgs.size() > 0) {
                Intent intent = new Intent(this, PicturePreviewActivity.class);
                intent.putExtra("currentPosition", 0);
                intent.putExtra("imgList", imgs);
                startActivity(intent);
            }
        } else if (viewId == com.dravevel.commonnanning.R.id.summary) {
            summaryUnfolded = !summaryUnfolded;
            // Integer.MAX_VALUE lines lifts the limit while unfolded.
            summary.setMaxLines(summaryUnfolded ? Integer.MAX_VALUE : FOLDED);
        } else if (viewId == com.dravevel.commonnanning.R.id.more_restaurant) {
            restaurantsUnfolded = !restaurantsUnfolded;
            showRestaurants();
        } else if (viewId == com.dravevel.commonnanning.R.id.more_comment) {
            Intent intent = new Intent(this, CommentMoreActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("name", detail.getName());
            intent.putExtra("type", "food");
            // Extra keys are case-sensitive, so "type" and "TYPE" are two separate extras with
            // different values.
            intent.putExtra("TYPE", "0");
            startActivity(intent);
        } else if (viewId == com.dravevel.commonnanning.R.id.comment) {
            // Without a login the tap only opens the login screen and ends there.
            if (!Utils.isLogin()) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            Intent intent = new Intent(this, WriteCommentActivity.class);
            intent.putExtra("name", detail.getName());
            intent.putExtra("id", id);
            intent.putExtra("type", "food");
            startActivity(intent);
        } else if (viewId == com.dravevel.commonnanning.R.id.like) {
            ThumbCollect.thumb(this, id, "food", detail.getName(), detail.isThumb(), new ThumbCollect.Done() {
                @Override
                public void done(boolean on) {
                    detail.setThumb(on);
                    // The count is changed locally from the callback's state; e.g. 12 likes shows
                    // 13 when on is true and 11 when it is false.
                    detail.setThumbNum(detail.getThumbNum() + (on ? 1 : -1));
                    showCounts();
                }
            });
        } else if (viewId == com.dravevel.commonnanning.R.id.collection) {
            // The favourite is sent with detail.getImage(), not the first gallery picture. The
            // callback only flips the state, since no favourite count is shown.
            ThumbCollect.collect(this, id, "food", detail.getImage(), detail.getName(), detail.isEnshrine(), new ThumbCollect.Done() {
                @Override
                public void done(boolean on) {
                    detail.setEnshrine(on);
                    showCounts();
                }
            });
        }
    }
}
