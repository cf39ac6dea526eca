// Stand-in for the io.agora.yview banner library (not served by any registry): tap on a ConvenientBanner page.
package io.agora.yview.banner.listener;

public interface OnItemClickListener {

    /** position: index of the tapped page in the list given to setPages. */
    void onItemClick(int position);
}
