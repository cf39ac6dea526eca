// Stand-in for the io.agora.yview view library (not served by any registry): a search box whose left icon and hint sit in the middle while it is empty.
package io.agora.yview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * An EditText that, while empty, draws its left drawable and hint centred as one group; once
 * there is text it draws as usual from the left.
 */
public class CenterDrawableEdittext extends AppCompatEditText {

    public CenterDrawableEdittext(Context context) {
        super(context);
    }

    public CenterDrawableEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterDrawableEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null && length() == 0) {
            CharSequence hint = getHint();
            float groupWidth = left.getIntrinsicWidth() + getCompoundDrawablePadding()
                    + (hint == null ? 0 : getPaint().measureText(hint.toString()));
            float room = getWidth() - getPaddingLeft() - getPaddingRight();
            canvas.save();
            canvas.translate(Math.max(0, (room - groupWidth) / 2), 0);
            super.onDraw(canvas);
            canvas.restore();
            return;
        }
        super.onDraw(canvas);
    }
}
