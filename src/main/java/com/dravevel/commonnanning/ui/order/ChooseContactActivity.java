/*
 * Lists contacts from the contact API page by page, with pull-to-refresh and load-more, and
 * returns the tapped contact together with the position the caller passed in. initView wires the
 * pull list, builds the adapter over contactList and requests the first page. getData fetches the
 * page held in page on an IO thread and applies the result on the main thread. onRefresh, onMore,
 * the empty-state image and onResume only change page before calling getData or initView, and
 * contactList is the one list the adapter shows.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.ContactEntity;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.commonnanning.view.CommonAdapter;
import com.dravevel.commonnanning.view.PullToRefresh.PullDownView;
import com.dravevel.commonnanning.view.ViewHolder;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：订单：选择联系人
 */
public class ChooseContactActivity extends BaseActivity implements PullDownView.OnPullDownListener {
    @BindView(R.id.head_choose_contact)
    HeadView headView;
    @BindView(R.id.pull_list_choose_contact)
    PullDownView pullDownView;
    @BindView(R.id.iv_choose_contact_no_data)
    ImageView ivNoData;
    /**
     * This list is taken from pullDownView in initView rather than bound, so it is null until
     * then.
     */
    ListView listView;

    private CommonAdapter<ContactEntity> adapter;
    /**
     * page is the page last requested, starting at 1; limitPage is the page size sent with it.
     */
    int page = 1;
    int limitPage = 10;
    private List<ContactEntity> contactList = new ArrayList<>();

    /**
     * The row position from the caller's Intent, sent back unchanged with the chosen contact.
     */
    private int position = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_contact;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        headView.setTitle("选择联系人");
        listView = pullDownView.getListView();
        pullDownView.setOnPullDownListener(this);
        pullDownView.setHideFooter();
        pullDownView.setDividerHeight(0);
        setAdapter();
        getData();
    }

    @Override
    public void initData() {
    }

    public void setAdapter() {
        adapter = new CommonAdapter<ContactEntity>(this, contactList, R.layout.item_choose_contact_list) {
            @Override
            public void convert(final ViewHolder holder, final ContactEntity contactEntity) {
                holder.setText(R.id.tv_item_contact_name, contactEntity.getName());
                holder.setText(R.id.tv_item_contact_phone, contactEntity.getMobile());
                holder.setText(R.id.tv_item_contact_idcard, contactEntity.getIdcard());
                holder.setImageResource(R.id.iv_item_contact, R.mipmap.found_group_order_pick_normal);
                holder.setOnClickListener(R.id.ll_item_contact, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Marks the row as picked, then returns the contact and position with
                        // result code 1 and closes.
                        holder.setImageResource(R.id.iv_item_contact, R.mipmap.found_group_order_pick_selected);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putSerializable("contact", contactEntity);
                        intent.putExtras(bundle);
                        setResult(1, intent);
                        finish();
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }

    public void getData() {
        RetrofitHelper.getApiService()
                .getContactList(page, limitPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<ContactEntity>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<ContactEntity> baseResponse) {
                        // An empty or missing list shows the no-data image and hides the list, on
                        // later pages as well as on the first.
                        if (Utils.isnotNull(baseResponse) && Utils.isnotNull(baseResponse.getDatas()) && baseResponse.getDatas().size() > 0) {
                            ivNoData.setVisibility(View.GONE);
                            pullDownView.setVisibility(View.VISIBLE);
                            // Page 1 replaces the list and ends the refresh; later pages append to
                            // it and end the load-more state.
                            if (page == 1) {
                                contactList.clear();
                                pullDownView.RefreshComplete();
                            } else {
                                pullDownView.notifyDidMore();
                            }
                            contactList.addAll(baseResponse.getDatas());
                            // The footer that triggers onMore is shown only while the server's
                            // current page is below its total: page 2 of 3 shows it, page 3 of 3
                            // hides it.
                            if (baseResponse.getPage().getCurrPage() < baseResponse.getPage().getTotalPage()) {
                                pullDownView.setShowFooter();
                            } else {
                                pullDownView.setHideFooter();
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ivNoData.setVisibility(View.VISIBLE);
                            pullDownView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more steps page back, so the next onMore asks for the same
                        // page again; a failed first page only ends the refresh and keeps the
                        // list.
                        if (page == 1) {
                            pullDownView.RefreshComplete();
                        } else {
                            page--;
                            pullDownView.notifyDidMore();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @OnClick({R.id.tv_choose_contact_add, R.id.iv_choose_contact_no_data})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_contact_add: // 添加联系人
                startActivity(new Intent(this, AddContactActivity.class));
                break;
            // Tapping the empty-state image retries from page 1.
            case R.id.iv_choose_contact_no_data:
                page = 1;
                getData();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // initView runs again on every resume, so a contact added in AddContactActivity appears on
        // return; this also resets the adapter and reloads from page 1.
        page = 1;
        initView();
    }

    @Override
    public void onRefresh() {
        page = 1;
        getData();
    }

    @Override
    public void onMore() {
        // Advances page before fetching; onError undoes this if the request fails.
        page++;
        getData();
    }
}
