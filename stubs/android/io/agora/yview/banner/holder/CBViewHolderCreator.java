// Stand-in for the io.agora.yview banner library (not served by any registry): makes the holders of ConvenientBanner's pages.
package io.agora.yview.banner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    /** A holder over a page view inflated from {@link #getLayoutId()}. */
    Holder createHolder(View itemView);

    int getLayoutId();
}
