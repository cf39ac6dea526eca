/*
 * A button that, after start(), disables itself and counts down 60 seconds in its own label, then
 * re-enables with its default text. The timer is cancelled when the view leaves the window.
 */
package com.dravevel.commonnanning.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 获取短信验证码的按钮：start() 之后 60 秒倒计时，倒计时期间不能再点。
 */
public class AuthenButton extends AppCompatButton {

    private static final long WAIT_MILLIS = 60 * 1000L;
    private CountDownTimer timer;

    public AuthenButton(Context context) {
        super(context);
    }

    public AuthenButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AuthenButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 验证码已发出：开始倒计时
     */
    public void start() {
        setEnabled(false);
        timer = new CountDownTimer(WAIT_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds up, so 59,990 ms left shows 60 rather than 59.
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops further ticks from touching a detached view; the button is then left disabled.
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
