/*
 * Binds a MapConfigureBean to a guide content layout by copying its name, summary, resource level,
 * opening time, address and cover image into the layout's views. The static tables and the
 * constructor find every view once; setConfigBean and invalidateAll then set bits in a shared
 * dirty mask and request a rebind. Later, executeBindings takes and clears that mask under the
 * object's lock and pushes the bean's values into the views. The static inflate and bind methods
 * build instances, and bind first checks the root view's layout tag.
 */
package com.dravevel.view.guide;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravevel.bean.MapConfigureBean;
import com.dravevel.commonnanning.R;
import com.dravevel.utils.ImageLoadHelper;
import com.facebook.drawee.view.SimpleDraweeView;

public class MapGuideContentViewDataBind extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 7 to 17 of the bindings array are views found by resource ID only; slots 0 to 6
        // have bound values and are found through their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 7);
        sViewsWithIds.put(R.id.img_play, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.txt_downLoad, 11);
        sViewsWithIds.put(R.id.layout_download, 12);
        sViewsWithIds.put(R.id.bar_download, 13);
        sViewsWithIds.put(R.id.img_downLoadPlay, 14);
        sViewsWithIds.put(R.id.txt_downOver, 15);
        sViewsWithIds.put(R.id.layout_guide_detial, 16);
        sViewsWithIds.put(R.id.img_tag, 17);
    }

    // bit 0: configBean changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private MapConfigureBean mConfigBean;
    @NonNull
    public final ProgressBar barDownload;
    @NonNull
    public final ImageView imgDownLoadPlay;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final android.widget.FrameLayout layoutDownload;
    @NonNull
    public final LinearLayout layoutGuideDetial;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtDownLoad;
    @NonNull
    public final TextView txtDownOver;
    @NonNull
    public final TextView txtLevel;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final SimpleDraweeView vGuideImg;

    public MapGuideContentViewDataBind(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 18 slots cover the seven tagged views (0 to 6) plus the eleven ID-only views (7 to 17);
        // the casts below assume the layout holds these view types in those slots.
        final Object[] bindings = mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds);
        this.barDownload = (ProgressBar) bindings[13];
        this.imgDownLoadPlay = (ImageView) bindings[14];
        this.imgPlay = (ImageView) bindings[8];
        this.imgTag = (ImageView) bindings[17];
        this.layoutContent = (LinearLayout) bindings[7];
        this.layoutDownload = (FrameLayout) bindings[12];
        this.layoutGuideDetial = (LinearLayout) bindings[16];
        this.llContent = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tagged view's tag is cleared once mapped, so the tag serves only to locate the view
        // during mapBindings.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.txtAddress = (TextView) bindings[5];
        this.txtAddress.setTag(null);
        this.txtContent = (TextView) bindings[4];
        this.txtContent.setTag(null);
        this.txtDownLoad = (TextView) bindings[11];
        this.txtDownOver = (TextView) bindings[15];
        this.txtLevel = (TextView) bindings[2];
        this.txtLevel.setTag(null);
        this.txtTime = (TextView) bindings[6];
        this.txtTime.setTag(null);
        this.txtTitle = (TextView) bindings[3];
        this.txtTitle.setTag(null);
        this.vGuideImg = (SimpleDraweeView) bindings[1];
        this.vGuideImg.setTag(null);
        // invalidateAll replaces the initial all-ones mask with bit 1, so the first
        // executeBindings fills every view even if no bean was ever set.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The plain assignment drops a pending bit 0, which does no harm because executeBindings
        // reacts to either bit through its mask of 3.
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The read happens under the same lock that setConfigBean and executeBindings use, so
            // a mask that is being cleared or set is never seen half-updated.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding untouched and returns
        // false, so callers can tell the variable does not belong here.
        if (1 == variableId) {
            setConfigBean((MapConfigureBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfigBean(@Nullable MapConfigureBean ConfigBean) {
        // The field is written outside the lock; only the dirty bit is guarded. A later
        // executeBindings reads whichever bean is current at that time.
        this.mConfigBean = ConfigBean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Listeners registered for id 1 are told before the rebind is queued, so they see the new
        // bean right away while the views change only after executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public MapConfigureBean getConfigBean() {
        return mConfigBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so there is no field whose change needs
        // handling, and false signals that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a setConfigBean that arrives during
        // the view updates sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configBeanGetSceneryInfoOpentime = null;
        java.lang.String configBeanGetSceneryInfoAddress = null;
        java.lang.String configBeanGetSceneryInfoResourceLevel = null;
        java.lang.String configBeanName = null;
        java.lang.String configBeanGetSceneryInfoSummary = null;
        MapConfigureBean configBean = mConfigBean;
        java.lang.String configBeanGetSceneryInfoCover = null;

        // The mask 3 tests both bits. For example, dirtyFlags 1 (bean set) gives 1 & 3 = 1 and
        // dirtyFlags 2 (invalidateAll) gives 2, so both rebind all six views.
        if ((dirtyFlags & 3) != 0) {

            // With a null bean, every local stays null, so the text views below receive null and
            // the cover loader is called with null. Leftover values from a previous bean are
            // overwritten rather than kept.
            if (configBean != null) {
                // read configBean.name
                configBeanName = configBean.getName();
                // read configBean.sceneryOpentime
                configBeanGetSceneryInfoOpentime = configBean.getSceneryOpentime();
                // read configBean.sceneryAddress
                configBeanGetSceneryInfoAddress = configBean.getSceneryAddress();
                // read configBean.cover
                configBeanGetSceneryInfoCover = configBean.getCover();
                // read configBean.summary
                configBeanGetSceneryInfoSummary = configBean.getSummary();
                // read configBean.sceneryResourceLevel
                configBeanGetSceneryInfoResourceLevel = configBean.getSceneryResourceLevel();
            }
        }
        if ((dirtyFlags & 3) != 0) {

            TextViewBindingAdapter.setText(this.txtAddress, configBeanGetSceneryInfoAddress);
            TextViewBindingAdapter.setText(this.txtContent, configBeanGetSceneryInfoSummary);
            TextViewBindingAdapter.setText(this.txtLevel, configBeanGetSceneryInfoResourceLevel);
            TextViewBindingAdapter.setText(this.txtTime, configBeanGetSceneryInfoOpentime);
            TextViewBindingAdapter.setText(this.txtTitle, configBeanName);
            // The cover is handed to ImageLoadHelper instead of being set directly, so how a null
            // or empty cover is shown depends on that helper.
            ImageLoadHelper.imageLoad(this.vGuideImg, configBeanGetSceneryInfoCover);
        }
    }

    @NonNull
    public static MapGuideContentViewDataBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The app's default DataBindingComponent is used, which matters only if binding adapters
        // need a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapGuideContentViewDataBind inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through the data binding
        // mapper, optionally attaching the view to root.
        return DataBindingUtil.<MapGuideContentViewDataBind>inflate(inflater, R.layout.guide_view_mapguide_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MapGuideContentViewDataBind inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapGuideContentViewDataBind inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false means the root view's layout params from
        // the XML are not applied. The result then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.guide_view_mapguide_content, null, false), bindingComponent);
    }

    @NonNull
    public static MapGuideContentViewDataBind bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MapGuideContentViewDataBind bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding sets this tag on the root of the layout's first variant. A view inflated
        // from any other layout fails here with its actual tag in the message, instead of failing
        // later on a bad cast in the constructor.
        if (!"layout/guide_view_mapguide_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapGuideContentViewDataBind(bindingComponent, view);
    }
}
