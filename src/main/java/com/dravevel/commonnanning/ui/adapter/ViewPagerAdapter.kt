/*
 * Feeds a pager from a fixed list of fragments, using the item at the same index in the titles
 * list as each page's label.
 */
package com.dravevel.commonnanning.ui.adapter

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

class ViewPagerAdapter(val fm: FragmentManager?, val fragments: List<Fragment>,
                       val titles: List<String>) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * The page count comes only from fragments.
     */
    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles must be at least as long as fragments, or later pages throw an index error.
        return titles[position]
    }
}
