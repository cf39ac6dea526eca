/*
 * A service menu fragment. It inflates fragment_slmh_service, sets a header titled "服务", and
 * registers itself as the click listener for seven entry rows. onClick routes each row by view id.
 * Four rows open FoundNearNewActivity with type 0 and a curentType value of 10, 6, 11 or 14. The
 * other three open ComplaintListActivity, AlarmActivity or RobotActivity without extras.
 */
package com.dravevel.commonnanning.ui.main

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.ui.robot.RobotActivity
import com.dravevel.commonnanning.ui.service.FoundNearNewActivity
import com.dravevel.commonnanning.ui.service.complaint.ComplaintListActivity
import kotlinx.android.synthetic.main.fragment_slmh_service.*

class SlmhServerFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_slmh_service, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView touches synthetic view references, so it has to run after the view is created.
        initView()
    }

    // Every listed row must exist in fragment_slmh_service, because each is referenced directly.
    // All of them share this fragment as their listener.
    fun initView(){
        mParkingLotLl.setOnClickListener(this)
        mToiletLl.setOnClickListener(this)
        mMedicalPointLl.setOnClickListener(this)
        mComplaintLl.setOnClickListener(this)
        mHelpLl.setOnClickListener(this)
        mQALl.setOnClickListener(this)
        mVisitorLl.setOnClickListener(this)

        mHeadView.setTitle("服务")
        mHeadView.setBackHidden(false)
    }

    // Ids are matched against the R class of com.dravevel.common.chaerhan. A click whose id matches
    // no branch does nothing.
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so it is ignored like any other
        // unmatched click.
        when(v?.id){
            com.dravevel.common.chaerhan.R.id.mParkingLotLl -> {//停车场
                // type is 0 in every branch of this fragment, so curentType alone tells the four
                // FoundNearNewActivity entries apart.
                val it = Intent(context, FoundNearNewActivity::class.java)
                it.putExtra("type", 0)
                it.putExtra("curentType", 10)
                startActivity(it)
            }
            com.dravevel.common.chaerhan.R.id.mToiletLl -> {//卫生间
                val it = Intent(context, FoundNearNewActivity::class.java)
                it.putExtra("type", 0)
                it.putExtra("curentType", 6)
                startActivity(it)
            }
            com.dravevel.common.chaerhan.R.id.mMedicalPointLl -> {//医疗点
                val it = Intent(context, FoundNearNewActivity::class.java)
                it.putExtra("type", 0)
                it.putExtra("curentType", 11)
                startActivity(it)
            }
            com.dravevel.common.chaerhan.R.id.mComplaintLl -> {//投诉
                startActivity(Intent(context, ComplaintListActivity::class.java))
            }
            com.dravevel.common.chaerhan.R.id.mHelpLl -> {
                // AlarmActivity has no import, so it resolves from this same package.
                startActivity(Intent(context, AlarmActivity::class.java))
            }
            com.dravevel.common.chaerhan.R.id.mQALl -> {
                startActivity(Intent(context, RobotActivity::class.java))
            }
            com.dravevel.common.chaerhan.R.id.mVisitorLl -> {
                // This is the fourth FoundNearNewActivity entry, and it differs from the others
                // only by curentType 14.
                val it = Intent(context, FoundNearNewActivity::class.java)
                it.putExtra("type", 0)
                it.putExtra("curentType", 14)
                startActivity(it)
            }
        }
    }


}
