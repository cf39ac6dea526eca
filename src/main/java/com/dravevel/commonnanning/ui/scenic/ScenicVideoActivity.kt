/*
 * Hosts two VideoFragment tabs, one for live streams and one for videos, in a ViewPager linked to
 * a TabLayout.
 */
package com.dravevel.commonnanning.ui.scenic

import android.support.v4.app.Fragment

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.ui.adapter.ViewPagerAdapter
import com.example.tomasyb.baselib.base.BaseActivity
import kotlinx.android.synthetic.main.activity_scenic_video2.*

class ScenicVideoActivity : BaseActivity() {
    // The order of the fragments must match the order of the titles in the list below.
    private val fragments: MutableList<Fragment> = mutableListOf(VideoFragment.newInstance(0), VideoFragment.newInstance(1))
    private val title = listOf<String>("直播", "视频")

    override fun initView() {
        mHeadView.setTitle("景区视频")
        mViewPager.adapter = ViewPagerAdapter(
                supportFragmentManager,
                fragments,
                title
        )
        mTabLayout.setupWithViewPager(mViewPager)

        // A "type" of 0 opens the first tab and 1 opens the second. If the extra is missing, the
        // screen opens on tab 0.
        val type = intent.getIntExtra("type", 0)
        mViewPager.currentItem = type
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scenic_video2
    }

    override fun initData() {

    }

}
