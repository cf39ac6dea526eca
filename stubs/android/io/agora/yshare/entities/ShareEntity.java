// Stand-in for the io.agora.yshare share library (not served by any registry): what to share, and with which app.
package io.agora.yshare.entities;

import android.os.Bundle;

public class ShareEntity {

    public static final int TYPE_QQ = 1;
    public static final int TYPE_WX = 2;

    private final int type;
    private final Bundle params = new Bundle();

    ShareEntity(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public Bundle getParams() {
        return params;
    }
}
