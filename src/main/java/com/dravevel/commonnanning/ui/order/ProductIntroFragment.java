/*
 * Shows a product's introduction: onCreate reads an int product id from the fragment arguments,
 * and onCreateView binds the views, starts a detail request for that id on an IO thread and sets
 * up the image list. On the main thread the response fills a WebView with processed HTML, a
 * TextView with the memo minus its images, and a vertical RecyclerView with thumbnail URLs. The
 * list imgs and its adapter are shared state: setAdapter creates them, and the response callback
 * appends to imgs and notifies the adapter. The stored Unbinder lets onDestroyView release the
 * bound views.
 */
package com.dravevel.commonnanning.ui.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.http.RetrofitHelper;
import com.dravevel.commonnanning.ui.entity.SpecialtyDetailJBean;
import com.dravevel.commonnanning.utils.Utils;
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter;
import com.example.tomasyb.baselib.adapter.BaseViewHolder;
import com.example.tomasyb.baselib.base.net.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ProductIntroFragment extends Fragment {

    @BindView(R.id.tv_produce_intro)
    TextView tvProduceIntro;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    private int pid;
    private SpecialtyDetailJBean data;
    private ArrayList<String> imgs;
    private BaseQuickAdapter<String,BaseViewHolder> imgsAdapter;
    @BindView(R.id.web_activity_details_content)
    WebView webView;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.view_product_introduce, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        // The request starts before setAdapter creates imgs. Its result is posted to the main
        // thread, so it can only arrive after this method returns, when imgs and imgsAdapter
        // already exist.
        initData();
        setAdapter();
        return inflate;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try{
            // If there are no arguments, the exception is only printed. A missing "pid" entry
            // yields 0. In both cases pid stays 0, and the request is made for "0".
            pid = getArguments().getInt("pid");
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initData() {
        RetrofitHelper.getApiService().specialtyDetail(String.valueOf(pid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponse<SpecialtyDetailJBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<SpecialtyDetailJBean> specialtyDetailJBeanBaseResponse) {
                        try{
                            data = specialtyDetailJBeanBaseResponse.getData();
                            // The same memo feeds two views: Utils.getNewContent processes it for
                            // the WebView, and Utils.deleteHtmlImg strips its images for the plain
                            // text view.
                            String content=Utils.getNewContent(data.getProducts().getMemo());
                            webView.loadData(content,"text/html; charset=UTF-8",null);
                            tvProduceIntro.setText(Utils.deleteHtmlImg(data.getProducts().getMemo()));
                            // Thumbnails are appended to whatever imgs already holds, and the
                            // adapter is notified once after the loop. An empty image list leaves
                            // the RecyclerView untouched.
                            if(data.getProducts().getProductImages().size()>0){
                                for (int i=0;i<data.getProducts().getProductImages().size();i++){
                                    imgs.add(data.getProducts().getProductImages().get(i).getThumbnail());
                                }
                                imgsAdapter.notifyDataSetChanged();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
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
    private void setAdapter(){
        imgs=new ArrayList<>();
        imgsAdapter =new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image,imgs) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Each row loads one thumbnail URL into its ImageView through Glide, using the
                // fragment's context.
                Glide.with(getContext()).load(item).into((ImageView) helper.getView(R.id.image));
            }
        };
        rvImg.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL, false));
        rvImg.setAdapter(imgsAdapter);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the fragment's view hierarchy is gone.
        unbinder.unbind();
    }

}
