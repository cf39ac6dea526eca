/*
 * Connects an AddContactActivity to its views. The constructor looks up the header and the three
 * text fields and stores them in the activity's fields. It then attaches click listeners to two
 * buttons, and both listeners forward to the activity's onClick. unbind reverses this by clearing
 * the activity's fields and detaching both listeners. It works once; a second call finds the
 * target already null and throws.
 */
package com.dravevel.commonnanning.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.commonnanning.R;
import com.dravevel.view.HeadView;

public class AddContactActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its marker that the bindings are
   * already cleared.
   */
  private AddContactActivity target;

  private View view2131297608;

  private View view2131297609;

  @UiThread
  public AddContactActivity_ViewBinding(AddContactActivity target) {
    // Uses the window's decor view as the search root so ids are found anywhere in the activity's
    // layout; the content view must already be set, because each required lookup throws when its
    // view is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContactActivity_ViewBinding(final AddContactActivity target, View source) {
    this.target = target;

    View view;
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_add_contact, "field 'headView'", HeadView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_add_contact_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_add_contact_phone, "field 'etPhone'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.et_add_contact_idcard, "field 'etCard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_add_contact, "method 'onClick'");
    // Kept only so unbind can reach this button later to remove its listener.
    view2131297608 = view;
    // The debouncing listener drops a rapid repeat click instead of calling onClick twice for it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_contact_save, "method 'onClick'");
    view2131297609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContactActivity target = this.target;
    // Guards against a second unbind, which would otherwise touch views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headView = null;
    target.etName = null;
    target.etPhone = null;
    target.etCard = null;

    // Removing the listeners drops the views' references back to the activity through the
    // anonymous listener classes.
    view2131297608.setOnClickListener(null);
    view2131297608 = null;
    view2131297609.setOnClickListener(null);
    view2131297609 = null;
  }
}
