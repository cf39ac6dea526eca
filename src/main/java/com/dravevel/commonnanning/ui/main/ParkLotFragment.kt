/*
 * Inflates fragment_park_lot and, once the view exists, gives mParkLotRv a vertical
 * LinearLayoutManager and a BaseQuickAdapter backed by the data list.
 */
package com.dravevel.commonnanning.ui.main

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dravevel.commonnanning.R
import com.example.tomasyb.baselib.adapter.BaseQuickAdapter
import com.example.tomasyb.baselib.adapter.BaseViewHolder
import kotlinx.android.synthetic.main.fragment_park_lot.*

class ParkLotFragment : Fragment() {

    // Starts empty, and nothing in this fragment adds to it.
    private val data = mutableListOf<ParkLotFragment>()
    private val adapter =
        object : BaseQuickAdapter<ParkLotFragment, BaseViewHolder>(R.layout.item_park_lot, data) {
            // Rows inflate item_park_lot, but no fields are set on them here.
            override fun convert(helper: BaseViewHolder?, item: ParkLotFragment?) {

            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_park_lot, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned the layout, which lets the synthetic mParkLotRv
        // reference resolve.
        setAdapter()
    }

    private fun setAdapter() {

        mParkLotRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        mParkLotRv.adapter = adapter
    }

}
