/*
 * Shows two text tabs in a ViewPager linked to a tab layout and opens on the tab chosen by the
 * caller's "type" extra.
 */
package com.dravevel.commonnanning.ui.scenic

import android.support.v4.app.Fragment

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.ui.adapter.ViewPagerAdapter
import com.example.tomasyb.baselib.base.BaseActivity
import kotlinx.android.synthetic.main.activity_scenic_video2.*

class MoreInformationActivity : BaseActivity() {
    private val fragments = mutableListOf<Fragment>()
    private val titles = listOf("游览须知", "票务政策")
    override fun initView() {

        mHeadView.setTitle("更多详细信息")
        val type = intent?.getIntExtra("type", 0)
        // Fragment order must match titles; type 0, the default, opens the "ylxz" tab and 1 opens
        // "pwzc".
        fragments.add(TextFragment.newInstance("ylxz"))
        fragments.add(TextFragment.newInstance("pwzc"))
        mViewPager.adapter = ViewPagerAdapter(
            supportFragmentManager, fragments, titles
        )
        mTabLayout.setupWithViewPager(mViewPager)
        mViewPager.currentItem = type ?: 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scenic_video2
    }

    override fun initData() {
    }
}
