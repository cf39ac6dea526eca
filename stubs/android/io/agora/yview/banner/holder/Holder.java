// Stand-in for the io.agora.yview banner library (not served by any registry): one page holder of ConvenientBanner.
package io.agora.yview.banner.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One banner page. The banner calls {@link #initView} once the holder is built (after the
 * subclass constructor has run) and {@link #updateUI} each time the page shows an item.
 */
public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
