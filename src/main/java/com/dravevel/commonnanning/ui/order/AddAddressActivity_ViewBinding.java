/*
 * Binds AddAddressActivity's form views into its fields and releases them again. The constructor
 * looks up each required view by id under the source view and checks its type. The three clickable
 * views, ll_tag, tv_add_address_region and tv_add_address_save, each get a debounced listener that
 * calls the same target.onViewClicked, which tells them apart by view id. unbind clears every
 * field and detaches the three listeners; a second call throws IllegalStateException because
 * target is already null.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.view.HeadView;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null so a repeated unbind can be detected.
   */
  private AddAddressActivity target;

  /**
   * Kept so unbind can detach the click listener from the ll_tag view.
   */
  private View view2131297027;

  /**
   * Kept so unbind can detach the click listener from the region view.
   */
  private View view2131297606;

  /**
   * Kept so unbind can detach the click listener from the save view.
   */
  private View view2131297607;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the decor view as the search root, so every id must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type fails right here with an exception naming the quoted field,
    // not as a later null.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_add_address_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_add_address_phone, "field 'etPhone'", EditText.class);
    target.etaddress = Utils.findRequiredViewAsType(source, R.id.et_add_address_address, "field 'etaddress'", EditText.class);
    target.imgTag = Utils.findRequiredViewAsType(source, R.id.img_tag, "field 'imgTag'", ImageView.class);
    // Fetched as a plain View first because it is both stored as a field and used as a click
    // source.
    view = Utils.findRequiredView(source, R.id.ll_tag, "field 'mLLTag' and method 'onViewClicked'");
    target.mLLTag = Utils.castView(view, R.id.ll_tag, "field 'mLLTag'", LinearLayout.class);
    view2131297027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The region view is both the label the activity rewrites and the tap target that opens the
    // picker.
    view = Utils.findRequiredView(source, R.id.tv_add_address_region, "field 'mineLocation' and method 'onViewClicked'");
    target.mineLocation = Utils.castView(view, R.id.tv_add_address_region, "field 'mineLocation'", TextView.class);
    view2131297606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    target.tvAddAddressDefault = Utils.findRequiredViewAsType(source, R.id.tv_add_address_default, "field 'tvAddAddressDefault'", TextView.class);
    // The save view routes through onViewClicked like the others; the debouncing listener ignores
    // rapid repeat taps, so one burst triggers one call.
    view = Utils.findRequiredView(source, R.id.tv_add_address_save, "field 'tvAddAddressSave' and method 'onViewClicked'");
    target.tvAddAddressSave = Utils.castView(view, R.id.tv_add_address_save, "field 'tvAddAddressSave'", TextView.class);
    view2131297607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from another module's R class, so the head view must exist there under that
    // id.
    target.mHeadView = Utils.findRequiredViewAsType(source, com.dravevel.common.chaerhan.R.id.mHeadView, "field 'mHeadView'", HeadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etaddress = null;
    target.imgTag = null;
    target.mLLTag = null;
    target.mineLocation = null;
    target.tvAddAddress = null;
    target.tvAddAddressDefault = null;
    target.tvAddAddressSave = null;
    target.mHeadView = null;

    // Each listener is removed before its reference is dropped, so the listeners no longer hold
    // the old target.
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
    view2131297607.setOnClickListener(null);
    view2131297607 = null;
  }
}
