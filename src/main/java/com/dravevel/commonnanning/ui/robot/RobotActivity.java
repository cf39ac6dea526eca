/*
 * Runs a chat-style question-and-answer screen backed by the robot API. initView builds three
 * lists over activity-owned fields: chat messages, question categories along the bottom, and live
 * suggestions while typing. Typed text, spoken results, tapped suggestions, tapped questions and
 * tapped categories all go through ask, askById or askByType. Each of these first appends the
 * user's line and then appends the robot's reply when its request succeeds. mVa shows the chat as
 * child 0 and the suggestion list as child 1.
 */
package com.dravevel.commonnanning.ui.robot;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.RobotInfoEntity;
import com.dravevel.commonnanning.ui.entity.RobotQuestionEntity;
import com.dravevel.commonnanning.ui.entity.RobotTypeEntity;
import com.dravevel.commonnanning.utils.Utils;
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
import java.util.List;

/**
 * 智能问答（路由 /robot/Activity）：机器人问候语，底部是问题分类，点分类列出该类问题；
 * 输入问题（或语音输入）发送后显示服务器找到的答案，输入时上方列出相近的问题；答案可点"查看详情"。
 */
public class RobotActivity extends BaseActivity {

    /**
     * Ties the speech recognizer's result in onActivityResult back to the launch from the
     * tv_audiostart click.
     */
    private static final int REQUEST_VOICE = 1;

    @BindView(R.id.robot_rv_seach)
    RecyclerView mRvSearch;
    @BindView(R.id.rv_chat)
    RecyclerView mRvChat;
    @BindView(R.id.et_robot_input)
    EditText mEtChat;
    @BindView(R.id.ll_routll)
    LinearLayout mRootview;
    @BindView(R.id.rv_bottom)
    RecyclerView mRvBottom;
    @BindView(R.id.ll_input)
    LinearLayout mLlInput;
    @BindView(R.id.robot_va)
    ViewAnimator mVa;
    @BindView(R.id.view_record)
    MarqueeView view_record;
    @BindView(R.id.tv_audiostart)
    TextView mTvStart;
    @BindView(R.id.tv_audioing)
    TextView tvAudioing;
    @BindView(R.id.robot_title)
    HeadView robotTitle;
    @BindView(R.id.iv_robot_voice)
    ImageView ivRobotVoice;

    /** 一条对话：mine 为用户说的；机器人的可以带一组可点的问题，answerId 不为空时可看详情 */
    static class ChatMessage {
        final boolean mine;
        final String text;
        /**
         * Null means no tappable question list under the bubble. ask and askByType store copies
         * here, so the shown list does not share the response's list.
         */
        final List<RobotQuestionEntity> questions;
        final String answerId;

        ChatMessage(boolean mine, String text, List<RobotQuestionEntity> questions, String answerId) {
            this.mine = mine;
            this.text = text;
            this.questions = questions;
            this.answerId = answerId;
        }
    }

    /**
     * These lists are handed to the adapters in initView and are only cleared, filled and notified
     * afterwards, never reassigned, so each adapter keeps reading the same instance.
     */
    private final ArrayList<ChatMessage> messages = new ArrayList<>();
    private final ArrayList<RobotTypeEntity> types = new ArrayList<>();
    private final ArrayList<RobotQuestionEntity> suggestions = new ArrayList<>();
    private BaseQuickAdapter<ChatMessage, BaseViewHolder> chatAdapter;
    private BaseQuickAdapter<RobotTypeEntity, BaseViewHolder> typeAdapter;
    private BaseQuickAdapter<RobotQuestionEntity, BaseViewHolder> searchAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_robot;
    }

    @Override
    public void initView() {
        robotTitle.setTitle("智能问答");

        mRvChat.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new BaseQuickAdapter<ChatMessage, BaseViewHolder>(R.layout.item_robot_chat, messages) {
            @Override
            protected void convert(BaseViewHolder helper, final ChatMessage item) {
                // Every row layout holds both a user bubble and a robot bubble; exactly one is
                // made visible according to mine.
                helper.setVisible(R.id.ll_chat_mine, item.mine);
                helper.setVisible(R.id.ll_chat_robot, !item.mine);
                if (item.mine) {
                    helper.setText(R.id.tv_chat_mine_text, item.text);
                    return;
                }
                helper.setText(R.id.tv_chat_robot_text, item.text);
                LinearLayout questionsLl = helper.getView(R.id.ll_chat_questions);
                // Rows are recycled, so question views left from a message previously bound to
                // this holder are removed before this message's questions are added.
                questionsLl.removeAllViews();
                if (item.questions != null) {
                    for (final RobotQuestionEntity question : item.questions) {
                        TextView questionTv = (TextView) LayoutInflater.from(RobotActivity.this)
                                .inflate(R.layout.item_robot_question, questionsLl, false);
                        questionTv.setText(question.getQuestion());
                        questionTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tapped question is posted as the user's line and answered by
                                // id.
                                askById(question);
                            }
                        });
                        questionsLl.addView(questionTv);
                    }
                }
                // The detail link appears only for replies carrying an answer id, which ask and
                // askById set and greetings and askByType never do.
                helper.setVisible(R.id.tv_chat_detail, item.answerId != null);
                // The click passes answerId as the "id" extra, which RobotXqActivity uses to fetch
                // the same question.
                helper.setOnClickListener(R.id.tv_chat_detail, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(RobotActivity.this, RobotXqActivity.class);
                        intent.putExtra("id", item.answerId);
                        startActivity(intent);
                    }
                });
            }
        };
        mRvChat.setAdapter(chatAdapter);

        mRvBottom.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        typeAdapter = new BaseQuickAdapter<RobotTypeEntity, BaseViewHolder>(R.layout.item_robot_type, types) {
            @Override
            protected void convert(BaseViewHolder helper, final RobotTypeEntity item) {
                helper.setText(R.id.tv_robot_type, item.getName());
                // askByType posts the category name as the user's line before listing that
                // category's questions.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        askByType(item);
                    }
                });
            }
        };
        mRvBottom.setAdapter(typeAdapter);

        mRvSearch.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new BaseQuickAdapter<RobotQuestionEntity, BaseViewHolder>(R.layout.item_robot_search, suggestions) {
            @Override
            protected void convert(BaseViewHolder helper, final RobotQuestionEntity item) {
                helper.setText(R.id.tv_robot_search, item.getQuestion());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the input fires afterTextChanged with empty text, which
                        // switches back to the chat before askById adds the exchange.
                        mEtChat.setText("");
                        askById(item);
                    }
                });
            }
        };
        mRvSearch.setAdapter(searchAdapter);

        mEtChat.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts the keyboard's send action or a hardware Enter press; event is null for
                // plain IME actions, so it is checked before use.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String question = mEtChat.getText().toString().trim();
                    if (!question.isEmpty()) {
                        mEtChat.setText("");
                        ask(question);
                    }
                    // Blank input is still consumed, so the send or Enter key does nothing else.
                    return true;
                }
                return false;
            }
        });
        mEtChat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit starts a suggestion request. Emptying the box shows the chat instead,
                // and any request still running is dropped by the text check in suggest.
                String text = s.toString().trim();
                if (text.isEmpty()) {
                    mVa.setDisplayedChild(0);
                } else {
                    suggest(text);
                }
            }
        });
    }

    @Override
    public void initData() {
        // The greeting and the category list are requested separately and may finish in either
        // order. The greeting is appended, so it lands after any messages the user has already
        // sent.
        RetrofitHelper.getApiService()
                .robotInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RobotInfoEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<RobotInfoEntity> response) {
                        RobotInfoEntity info = response.getData();
                        // With no data the title stays at the default set in initView and no
                        // greeting is shown.
                        if (info == null) {
                            return;
                        }
                        if (info.getName() != null) {
                            robotTitle.setTitle(info.getName());
                        }
                        if (info.getWelcome() != null) {
                            addMessage(new ChatMessage(false, info.getWelcome(), null, null));
                        }
                    }
                });
        RetrofitHelper.getApiService()
                .robotTypeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RobotTypeEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<RobotTypeEntity> response) {
                        // The categories are replaced rather than appended, so a repeated call
                        // cannot duplicate them.
                        types.clear();
                        if (response.getDatas() != null) {
                            types.addAll(response.getDatas());
                        }
                        typeAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Scrolls to the last index so the new message is visible; with three messages it scrolls to
     * position 2.
     */
    private void addMessage(ChatMessage message) {
        messages.add(message);
        chatAdapter.notifyDataSetChanged();
        mRvChat.scrollToPosition(messages.size() - 1);
    }

    /**
     * Answers arrive as HTML; bubbles show them as trimmed plain text, and a null answer gives an
     * empty bubble.
     */
    private static String plain(String html) {
        return html == null ? "" : Html.fromHtml(html).toString().trim();
    }

    /**
     * 输入的问题：第一条匹配作为答案，其余作为相关问题
     */
    private void ask(final String question) {
        // Hides the suggestion list so the new exchange in the chat is visible.
        mVa.setDisplayedChild(0);
        addMessage(new ChatMessage(true, question, null, null));
        RetrofitHelper.getApiService()
                .findAnswer(question)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RobotQuestionEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<RobotQuestionEntity> response) {
                        List<RobotQuestionEntity> found = response.getDatas();
                        if (found == null || found.isEmpty()) {
                            addMessage(new ChatMessage(false, "抱歉，没有找到相关的答案，换个问法试试吧", null, null));
                            return;
                        }
                        // With three matches, the first becomes the reply text and carries its id
                        // for the detail link, and the other two are listed as tappable questions;
                        // with one match, related is null and no list appears.
                        RobotQuestionEntity best = found.get(0);
                        List<RobotQuestionEntity> related = found.size() > 1
                                ? new ArrayList<>(found.subList(1, found.size())) : null;
                        addMessage(new ChatMessage(false, plain(best.getAnswer()), related, best.getId()));
                    }
                });
    }

    private void askById(final RobotQuestionEntity question) {
        mVa.setDisplayedChild(0);
        addMessage(new ChatMessage(true, question.getQuestion(), null, null));
        RetrofitHelper.getApiService()
                .questionById(question.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RobotQuestionEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<RobotQuestionEntity> response) {
                        RobotQuestionEntity answer = response.getData();
                        // If data is missing, nothing is added and the user's line stays
                        // unanswered.
                        if (answer != null) {
                            addMessage(new ChatMessage(false, plain(answer.getAnswer()), null, answer.getId()));
                        }
                    }
                });
    }

    /**
     * Unlike ask and askById, this does not switch mVa back to the chat.
     */
    private void askByType(final RobotTypeEntity type) {
        addMessage(new ChatMessage(true, type.getName(), null, null));
        RetrofitHelper.getApiService()
                .questionByType(type.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RobotQuestionEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<RobotQuestionEntity> response) {
                        List<RobotQuestionEntity> questions = response.getDatas();
                        if (questions == null || questions.isEmpty()) {
                            addMessage(new ChatMessage(false, "这个分类下暂时没有问题", null, null));
                        } else {
                            // The list reply has no answer id, so its detail link stays hidden;
                            // each listed question is answered through askById when tapped.
                            addMessage(new ChatMessage(false, "关于“" + type.getName() + "”，您可能想问：",
                                    new ArrayList<>(questions), null));
                        }
                    }
                });
    }

    /**
     * 输入时列出相近的问题
     */
    private void suggest(final String text) {
        // Calls the same findAnswer endpoint as ask, but the results fill the suggestion list
        // instead of the chat.
        RetrofitHelper.getApiService()
                .findAnswer(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<RobotQuestionEntity>() {
                    @Override
                    public void onSuccess(BaseResponse<RobotQuestionEntity> response) {
                        // 输入框已经变了（比如已发送）就不再显示这次的结果
                        if (!text.equals(mEtChat.getText().toString().trim())) {
                            return;
                        }
                        // Null data leaves the list empty, which makes the next lines show the
                        // chat rather than an empty suggestion panel.
                        suggestions.clear();
                        if (response.getDatas() != null) {
                            suggestions.addAll(response.getDatas());
                        }
                        searchAdapter.notifyDataSetChanged();
                        mVa.setDisplayedChild(suggestions.isEmpty() ? 0 : 1);
                    }
                });
    }

    /**
     * The animated bars and the recording label are shown while the recognizer is open; the
     * animation is started and stopped together with their visibility, so it never runs while
     * hidden.
     */
    private void showRecording(boolean recording) {
        view_record.setVisibility(recording ? View.VISIBLE : View.GONE);
        tvAudioing.setVisibility(recording ? View.VISIBLE : View.GONE);
        if (recording) {
            view_record.start();
        } else {
            view_record.stop();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_VOICE) {
            return;
        }
        // Any result for this request code, including a cancelled one, ends the recording display
        // first.
        showRecording(false);
        if (resultCode == RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first recognition candidate is used, and a blank candidate is ignored.
            if (results != null && !results.isEmpty() && !results.get(0).trim().isEmpty()) {
                ask(results.get(0).trim());
            }
        }
    }

    @OnClick({R.id.rv_chat, R.id.tv_audiostart, R.id.iv_robot_voice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rv_chat:
                // Tapping the chat area hides the keyboard and the suggestion list.
                Utils.disMissKeyBorad(this);
                mVa.setDisplayedChild(0);
                break;
            case R.id.iv_robot_voice:
                // 在文字输入和语音输入之间切换
                boolean voice = mTvStart.getVisibility() != View.VISIBLE;
                mTvStart.setVisibility(voice ? View.VISIBLE : View.GONE);
                mEtChat.setVisibility(voice ? View.GONE : View.VISIBLE);
                // The mic icon shows a selected state while voice mode is on.
                ivRobotVoice.setSelected(voice);
                if (voice) {
                    Utils.disMissKeyBorad(this);
                }
                break;
            case R.id.tv_audiostart:
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "请说出您的问题");
                // With no activity that handles speech recognition, starting the intent would
                // throw, so the user gets a toast instead.
                if (intent.resolveActivity(getPackageManager()) == null) {
                    ToastUtils.showShort("当前设备不支持语音输入");
                    return;
                }
                // The recording display is shown before launch; onActivityResult hides it when the
                // recognizer returns.
                showRecording(true);
                startActivityForResult(intent, REQUEST_VOICE);
                break;
        }
    }
}
