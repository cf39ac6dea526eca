/*
 * Plays the video or stream address passed in the "content" extra, using a VideoView with a
 * MediaController. Playback starts in initData, pauses in onPause and is released in onDestroy.
 */
package com.dravevel.commonnanning.scenic

import android.net.Uri
import android.widget.MediaController

import com.dravevel.commonnanning.R
import com.example.tomasyb.baselib.base.BaseActivity
import com.example.tomasyb.baselib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_video_play.*

/**
 * 视频播放：播放 "content" 里的视频或直播地址
 */
class VideoPlayActivity : BaseActivity() {

    // Read lazily on first use in initData, once the intent is available.
    private val content: String? by lazy { intent.getStringExtra("content") }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_play
    }

    override fun initView() {
        mHeadView.setTitle("视频播放")
        mVideoView.setMediaController(MediaController(this))
        mVideoView.setOnErrorListener { _, _, _ ->
            ToastUtils.showShortCenter("视频加载失败")
            // Returning true marks the error as handled, so VideoView shows only this toast and
            // not its own error dialog.
            true
        }
    }

    override fun initData() {
        // A null or empty address shows a toast, and nothing is played.
        if (content.isNullOrEmpty()) {
            ToastUtils.showShortCenter("视频地址错误")
            return
        }
        mVideoView.setVideoURI(Uri.parse(content))
        mVideoView.start()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the media player when the screen is destroyed.
        mVideoView.stopPlayback()
    }
}
