/*
 * Shows a paged, two-column staggered grid of pictures fetched from the API and opens a
 * full-screen preview when one is tapped. The list data backs the adapter directly, and page
 * tracks which page getSceneryImg requests: initData loads the current page, pull-to-refresh
 * resets it to 1, and the load-more callback advances it. Each response goes to Utils.pageDeal and
 * is then appended to data before the adapter is notified.
 */
package com.dravevel.commonnanning.ui.scenic

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.PictureListBean
import com.dravevel.commonnanning.utils.GlideUtils
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute
import io.agora.yview.photoview.PicturePreviewActivity
import kotlinx.android.synthetic.main.activity_album.*

@Route(path = "/scenic/AlbumActivity")
class AlbumActivity : BaseActivity() {
    // Shared by the adapter, which gets it in its constructor, and getSceneryImg, which appends to
    // it, so it must stay the same instance; the ArrayList cast in getSceneryImg holds because
    // mutableListOf returns an ArrayList.
    private val data = mutableListOf<PictureListBean>()
    private var page: Int = 1

    private val adapter =
        object : BaseQuickAdapter<PictureListBean, BaseViewHolder>(R.layout.item_photo, data) {
            override fun convert(helper: BaseViewHolder?, item: PictureListBean?) {
                val layoutParams = helper?.getView<ImageView>(R.id.mImgIv)?.layoutParams

                // Despite the name, this is the integer height-to-width ratio of the image view's
                // layout params; for example, width 200 and height 500 give 500/200 = 2, so the
                // next line sets the height to 400.
                val width: Int? = layoutParams?.height?.div(layoutParams?.width ?: 0)
                layoutParams?.height = layoutParams!!.width * (width ?: 1)
                helper?.getView<ImageView>(R.id.mImgIv)?.layoutParams = layoutParams
                helper?.setText(R.id.mPhotoNameTv, item?.title)
                if (item?.dataName.isNullOrEmpty()) {
                    helper?.getView<TextView>(R.id.mScenicTv)?.visibility = View.GONE
                } else {
                    helper?.getView<TextView>(R.id.mScenicTv)?.visibility = View.VISIBLE
                    helper?.setText(R.id.mScenicTv, item?.dataName)
                }
                GlideUtils.loadImage(
                    this@AlbumActivity,
                    helper?.getView(R.id.mImgIv),
                    item?.url ?: null,
                    R.mipmap.common_img_fail_h158
                )
                helper?.getView<ImageView>(R.id.mImgIv)?.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(view: View) {
                        val intent = Intent(
                            this@AlbumActivity, PicturePreviewActivity::class.java
                        )

                        // Rebuilt on each tap from every picture loaded so far, so the preview can
                        // page through all of them starting at the tapped item's adapter position.
                        val imageArray = arrayListOf<String>()
                        for (datas in data) {
                            imageArray.add(datas.url)
                        }
                        intent.putStringArrayListExtra("imgList", imageArray)
                        intent.putExtra("currentPosition", helper.adapterPosition)
                        startActivity(intent)
                    }
                })
            }
        }

    private var pageSize: Int = 10


    override fun initView() {
        setAdapter()
        mHeadView.setTitle("景区相册")
        // finishRefresh is called right after the request starts, not when its response arrives.
        mRefreshLayout.setOnRefreshListener {
            page = 1
            getSceneryImg()
            mRefreshLayout.finishRefresh()
        }
    }

    fun setAdapter() {
        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        manager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mAlbumRv.layoutManager = manager
        adapter.setOnLoadMoreListener({
            page += 1
            getSceneryImg()
        }, mAlbumRv)
        // Load-more starts disabled, so the listener registered above does not fire until it is
        // enabled.
        adapter.setEnableLoadMore(false)
        mAlbumRv.adapter = adapter
        // Re-evaluate staggered span placement so items don't leave gaps after scrolling
        mAlbumRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                manager.invalidateSpanAssignments()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_album
    }

    override fun initData() {
        getSceneryImg()
    }


    fun getSceneryImg() {
        RetrofitHelper.getApiService().pictureBean(
            page, pageSize, "sourceType_1"
        ).execute(object : DefaultObserver<PictureListBean>() {
            override fun onSuccess(response: BaseResponse<PictureListBean>?) {
                // Utils.pageDeal receives the current page and the list before the new items are
                // appended; a null response or null datas then throws at the !! below.
                Utils.pageDeal(page, data as ArrayList<PictureListBean>, response, adapter, viewAnimator)
                data.addAll(response?.datas!!)
                adapter.notifyDataSetChanged()
            }
        })
    }
}
