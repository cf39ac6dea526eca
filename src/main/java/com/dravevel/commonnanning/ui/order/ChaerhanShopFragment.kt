/*
 * Shows a shop screen whose entries each open a separate activity. onCreateView inflates the
 * layout. onViewCreated runs after that, so the synthetic view references resolve; it sets the
 * header title and registers the fragment itself as the click listener for each entry's image and
 * container view. onClick then maps the clicked view's id to the activity to launch, so the image
 * and container of one entry lead to the same screen.
 */
package com.dravevel.commonnanning.ui.order

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.hotel.HotelActivity
import com.dravevel.commonnanning.ui.order.foodorder.FoodOrderListActivity
import com.dravevel.commonnanning.ui.scenic.ScenicOverviewActivity
import kotlinx.android.synthetic.main.fragment_chaerhan_shop.*

class ChaerhanShopFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_chaerhan_shop, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mHeadView.setTitle("商城")
        // Both the icon and its surrounding container are wired, so a tap anywhere on an entry is
        // handled; any id added here also needs a matching branch in onClick.
        mTicketIv.setOnClickListener(this)
        mTicketCl.setOnClickListener(this)
        mHotelIv.setOnClickListener(this)
        mHotelCl.setOnClickListener(this)
        mSpecialtyIv.setOnClickListener(this)
        mSpecialtyCl.setOnClickListener(this)
        mOrderOnlineIv.setOnClickListener(this)
        mOrderOnlineCl.setOnClickListener(this)
        mTravelIv.setOnClickListener(this)
        mTravelCl.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Ids are compared against com.dravevel.common.chaerhan.R rather than the app's own R; a
        // null view matches no branch, so nothing is started.
        when (v?.id) {
            com.dravevel.common.chaerhan.R.id.mTicketIv, com.dravevel.common.chaerhan.R.id.mTicketCl -> {
                startActivity(Intent(context, ScenicOverviewActivity::class.java))
            }
            com.dravevel.common.chaerhan.R.id.mHotelIv, com.dravevel.common.chaerhan.R.id.mHotelCl -> {
                startActivity(Intent(context, HotelActivity::class.java))
            }
            com.dravevel.common.chaerhan.R.id.mSpecialtyIv, com.dravevel.common.chaerhan.R.id.mSpecialtyCl -> {
                startActivity(Intent(context, SpecialtyListActivity::class.java))
            }
            com.dravevel.common.chaerhan.R.id.mOrderOnlineIv, com.dravevel.common.chaerhan.R.id.mOrderOnlineCl -> {
                startActivity(Intent(context, FoodOrderListActivity::class.java))
            }
            com.dravevel.common.chaerhan.R.id.mTravelIv, com.dravevel.common.chaerhan.R.id.mTravelCl -> {
                // Only this entry passes an extra, the "title" string, along with the intent to
                // LineActivity.
                startActivity(
                    Intent(
                        context,
                        LineActivity::class.java
                    ).apply { putExtra("title", "线路") })
            }
        }
    }
}
