/*
 * Fetches the details of a channel, identified by the code in the fragment's arguments, and shows
 * their content as HTML in a WebView. newInstance stores the code under "data". onViewCreated then
 * starts the request, and the success handler loads the content after passing it through
 * Utils.getNewContent.
 */
package com.dravevel.commonnanning.ui.scenic

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.dravevel.commonnanning.R
import com.dravevel.commonnanning.http.RetrofitHelper
import com.dravevel.commonnanning.ui.entity.ChannelDetailsEntity
import com.dravevel.commonnanning.utils.Utils
import com.example.tomasyb.baselib.base.net.common.DefaultObserver
import com.example.tomasyb.baselib.base.net.entity.BaseResponse
import com.example.tomasyb.baselib.extends_.execute

class TextFragment : Fragment() {
    /**
     * Read lazily, so the arguments are looked up on first use. Its value is null when no "data"
     * argument was set.
     */
    private val channelCode: String? by lazy {
        arguments?.getString("data")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.fragment_text, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    fun initData() {
        getChannelDetails()
    }

    fun getChannelDetails() {
        execute(RetrofitHelper.getApiService().getChannelDetails(channelCode), object : DefaultObserver<ChannelDetailsEntity>() {
            override fun onSuccess(response: BaseResponse<ChannelDetailsEntity>?) {
                // Skipped if the view has been destroyed before the response arrives. With a null
                // base URL, relative links in the content have nothing to resolve against.
                view?.findViewById<WebView>(R.id.mTv)?.loadDataWithBaseURL(null, Utils.getNewContent(response?.data?.content), "text/html", "utf-8", null)
            }
        })
    }

    companion object {
        /**
         * The code is passed in a Bundle rather than a constructor argument, so it survives when
         * the system recreates the fragment.
         */
        fun newInstance(data: String): TextFragment {
            val bundle = Bundle()
            bundle.putString("data", data)
            val fragment = TextFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
