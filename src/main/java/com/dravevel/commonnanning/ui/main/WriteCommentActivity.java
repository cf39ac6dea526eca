/*
 * Collects a star score, text and up to three pictures for the item named by the "id", "type" and
 * "name" extras, and posts them with saveComment. score starts at 5. Every star click sets it and
 * calls showScore, which redraws all five stars and the matching description. UploadPictureAdapter
 * holds the pictures, receives picker results through onActivityResult, and supplies the picture
 * string at submit. commit checks for text and a stored token before sending.
 */
package com.dravevel.commonnanning.ui.main;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.view.UploadPictureAdapter;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.common.DefaultObserver;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;
import com.example.tomasyb.baselib.util.SPUtils;
import com.example.tomasyb.baselib.util.ToastUtils;
import com.example.tomasyb.baselib.widget.HeadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 写评论（路由 /main/WriteCommentActivity，参数 name、id、type）：1 到 5 星打分、文字（最多 200 字）、
 * 图片（最多 3 张），提交后关闭。需要登录。
 */
public class WriteCommentActivity extends BaseActivity {

    /**
     * Used only in the counter text; for example, 12 typed characters show "12/200".
     */
    private static final int COMMENT_MAX = 200;
    /**
     * Passed to UploadPictureAdapter as its picture limit, together with REQUEST_PICTURE as the
     * request code it uses.
     */
    private static final int PIC_MAX = 3;
    private static final int REQUEST_PICTURE = 1;

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_star_one)
    ImageView ivStarOne;
    @BindView(R.id.iv_star_two)
    ImageView ivStarTwo;
    @BindView(R.id.iv_star_three)
    ImageView ivStarThree;
    @BindView(R.id.iv_star_four)
    ImageView ivStarFour;
    @BindView(R.id.iv_star_five)
    ImageView ivStarFive;
    @BindView(R.id.tv_score_des)
    TextView tvScoreDes;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView_write_comment)
    RecyclerView recyclerViewWriteComment;

    private String id;
    private String type;
    /** 打的分，1 到 5 */
    private int score = 5;
    private UploadPictureAdapter picAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_comment;
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        headView.setTitle("写评论");
        tvName.setText(getIntent().getStringExtra("name"));
        tvComment.setText("评价内容");
        tvLimit.setText("0/" + COMMENT_MAX);
        etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts every character after each edit, including spaces that the trim in commit
                // would drop.
                tvLimit.setText(s.length() + "/" + COMMENT_MAX);
            }
        });
        // Draws the default score of 5 before any star is touched.
        showScore();

        recyclerViewWriteComment.setLayoutManager(new GridLayoutManager(this, 4));
        picAdapter = new UploadPictureAdapter(this, PIC_MAX, REQUEST_PICTURE);
        recyclerViewWriteComment.setAdapter(picAdapter);
    }

    @Override
    public void initData() {
    }

    private void showScore() {
        // Star i is lit when i < score, so a score of 3 lights indices 0 to 2 and dims the last
        // two.
        ImageView[] stars = {ivStarOne, ivStarTwo, ivStarThree, ivStarFour, ivStarFive};
        for (int i = 0; i < stars.length; i++) {
            stars[i].setImageResource(i < score ? R.mipmap.main_star_on : R.mipmap.main_star_off);
        }
        // score runs from 1 to 5, so score - 1 picks entry 0 to 4 of main_score_des; the array
        // needs at least five entries.
        tvScoreDes.setText(getResources().getStringArray(R.array.main_score_des)[score - 1]);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on whatever its requestCode; the adapter is the only handler of
        // picker results on this screen.
        picAdapter.onActivityResult(requestCode, resultCode, data);
    }

    private void commit() {
        // Trimmed, so text made only of spaces counts as empty and is rejected.
        String content = etComment.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showShort("请输入评价内容");
            return;
        }
        // With no stored token, the user is sent to the login page and this submit is dropped. The
        // activity stays open with the typed text, so tapping submit again after login retries.
        if (SPUtils.getInstance().getString("token").isEmpty()) {
            ARouter.getInstance().build("/mine/loginActivity").navigation();
            return;
        }
        // The name sent is the one shown in tvName, which came from the "name" extra. The request
        // runs on the io scheduler and its result is handled on the main thread.
        RetrofitHelper.getApiService()
                .saveComment(id, type, tvName.getText().toString(), content, score, picAdapter.getPictureString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Object>() {
                    @Override
                    public void onSuccess(BaseResponse<Object> response) {
                        ToastUtils.showShort("评价成功");
                        // Only onSuccess finishes the activity, so after a failed request the
                        // screen and its input stay.
                        finish();
                    }
                });
    }

    @OnClick({R.id.tv_commit, R.id.iv_star_one, R.id.iv_star_two, R.id.iv_star_three, R.id.iv_star_four, R.id.iv_star_five})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                commit();
                // Uses return, not break, so that submitting does not fall through to showScore.
                return;
            case R.id.iv_star_one:
                score = 1;
                break;
            case R.id.iv_star_two:
                score = 2;
                break;
            case R.id.iv_star_three:
                score = 3;
                break;
            case R.id.iv_star_four:
                score = 4;
                break;
            case R.id.iv_star_five:
                score = 5;
                break;
        }
        showScore();
    }
}
