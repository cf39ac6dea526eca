/*
 * Handles JPush broadcasts by their action. Registration and custom-message events are only
 * logged, and a received notification has its title, alert and extras logged. When a notification
 * is opened, the extras JSON supplies a message id. A user with an empty stored "id" is sent to
 * LoginActivity; otherwise MessageDetailActivity opens with the id as an Int. The
 * NotificationManager is fetched once and kept in nm for later broadcasts to the same instance.
 */
package com.dravevel.commonnanning.service

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import cn.jpush.android.api.JPushInterface

import com.dravevel.commonnanning.ui.main.MessageDetailActivity
import com.dravevel.commonnanning.ui.mine.LoginActivity
import com.example.tomasyb.baselib.util.SPUtils
import com.orhanobut.logger.Logger

import org.json.JSONObject

class JPushReceiver : BroadcastReceiver() {
    private val TAG = "JPushReceiver"
    private var nm: NotificationManager? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (null == nm) {
            nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val bundle = intent.extras
        if (JPushInterface.ACTION_REGISTRATION_ID == intent.action) {
            Log.d(TAG, "JPush 用户注册成功")
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED == intent.action) {
            Log.d(TAG, "接受到推送下来的自定义消息")
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED == intent.action) {
            Log.d(TAG, "接受到推送下来的通知")
            receivingNotification(context, bundle!!)
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED == intent.action) {
            Log.d(TAG, "用户点击打开了通知")
            openNotification(context, bundle!!)
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.action!!)
        }
    }

    /**
     * This only logs. A field that is absent is logged as null.
     */
    private fun receivingNotification(context: Context, bundle: Bundle) {
        val title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE)
        Log.d(TAG, " title : " + title)
        val message = bundle.getString(JPushInterface.EXTRA_ALERT)
        Log.d(TAG, "message : " + message)
        val extras = bundle.getString(JPushInterface.EXTRA_EXTRA)
        Log.d(TAG, "extras : " + extras)
    }

    private fun openNotification(context: Context, bundle: Bundle) {
        val extras = bundle.getString(JPushInterface.EXTRA_EXTRA)
        var id: String? = null
        try {
            // optString gives an empty string when "message" is absent, which later fails the
            // number check; extras such as {"message":"42"} yield "42". A null or malformed extras
            // string throws and ends handling here.
            id = JSONObject(extras).optString("message")
        } catch (e: Exception) {
            Logger.w(TAG, "Unexpected: extras is not a valid json", e)
            return
        }

        //判断用户是否登录
        if (SPUtils.getInstance().getString("id") == "") {
            val intent = Intent(context, LoginActivity::class.java)
            // A receiver's context has no activity task, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            return
        }

        // toIntOrNull turns "42" into 42, and it turns both "" and "abc" into null, which stops
        // handling below.
        val messageId = id?.toIntOrNull()
        if (messageId == null) {
            Log.w(TAG, "Unexpected: message id is not a number")
            return
        }
        val intent = Intent(context, MessageDetailActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("id", messageId)
        context.startActivity(intent)
    }

}
