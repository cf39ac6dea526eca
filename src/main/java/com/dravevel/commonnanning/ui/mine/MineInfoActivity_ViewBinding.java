/*
 * Finds the activity's views inside a source view hierarchy, stores them in the activity's fields,
 * and gives six of them debounced click listeners that all call the activity's one onViewClicked
 * method. The two-argument constructor does all the binding, and the one-argument form supplies
 * the window's decor view as the source. The six clickable views are kept in this object's fields
 * so that unbind can detach their listeners. unbind then clears every bound field on the activity
 * and works only once per binding.
 */
package com.dravevel.commonnanning.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class MineInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private MineInfoActivity target;

  /**
   * This and the next five fields hold the clickable views, so unbind can remove their listeners
   * without looking them up again.
   */
  private View view2131297231;

  private View view2131297236;

  private View view2131297235;

  private View view2131297230;

  private View view2131297234;

  private View view2131297237;

  @UiThread
  public MineInfoActivity_ViewBinding(MineInfoActivity target) {
    // The decor view is the root of the whole window, so this constructor must run after the
    // activity's content view is set; otherwise the required lookups throw because the ids cannot
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineInfoActivity_ViewBinding(final MineInfoActivity target, View source) {
    this.target = target;

    View view;
    // This id comes from the app's own R class, while the other ids come from
    // com.dravevel.commonnanning.R; each id must exist in the layout the activity inflates.
    target.headView = Utils.findRequiredViewAsType(source, R.id.headView, "field 'headView'", HeadView.class);
    target.mineInfoImg = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.mine_info_img, "field 'mineInfoImg'", ImageView.class);
    target.imageView = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.imageView, "field 'imageView'", ImageView.class);
    // The view is fetched untyped first so that one reference can be cast into the field and also
    // receive the listener; the description string is used only in the error message if the id is
    // missing.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mine_info_ll_head, "field 'mineInfoLlHead' and method 'onViewClicked'");
    target.mineInfoLlHead = Utils.castView(view, com.dravevel.commonnanning.R.id.mine_info_ll_head, "field 'mineInfoLlHead'", LinearLayout.class);
    view2131297231 = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners pass the clicked view to the same method, so onViewClicked has to tell
        // them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mine_info_nick_name, "field 'mineInfoNickName' and method 'onViewClicked'");
    target.mineInfoNickName = Utils.castView(view, com.dravevel.commonnanning.R.id.mine_info_nick_name, "field 'mineInfoNickName'", TextView.class);
    view2131297236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This row is bound without a listener because the nick name TextView inside it is the
    // clickable view. The head, birthday and sex rows work the other way: the row LinearLayout is
    // clickable.
    target.mineInfoLlNickName = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.mine_info_ll_nick_name, "field 'mineInfoLlNickName'", LinearLayout.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mine_info_name, "field 'mineInfoName' and method 'onViewClicked'");
    target.mineInfoName = Utils.castView(view, com.dravevel.commonnanning.R.id.mine_info_name, "field 'mineInfoName'", TextView.class);
    view2131297235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineInfoLlName = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.mine_info_ll_name, "field 'mineInfoLlName'", LinearLayout.class);
    target.mineInfoBirthday = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.mine_info_birthday, "field 'mineInfoBirthday'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mine_info_ll_birthday, "field 'mineInfoLlBirthday' and method 'onViewClicked'");
    target.mineInfoLlBirthday = Utils.castView(view, com.dravevel.commonnanning.R.id.mine_info_ll_birthday, "field 'mineInfoLlBirthday'", LinearLayout.class);
    view2131297230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mineInfoSex = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.mine_info_sex, "field 'mineInfoSex'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mine_info_ll_sex, "field 'mineInfoLlSex' and method 'onViewClicked'");
    target.mineInfoLlSex = Utils.castView(view, com.dravevel.commonnanning.R.id.mine_info_ll_sex, "field 'mineInfoLlSex'", LinearLayout.class);
    view2131297234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.mine_info_save, "field 'mineInfoSave' and method 'onViewClicked'");
    target.mineInfoSave = Utils.castView(view, com.dravevel.commonnanning.R.id.mine_info_save, "field 'mineInfoSave'", TextView.class);
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The root layout is bound only as a field and has no listener.
    target.activityMineInfo = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.activity_mine_info, "field 'activityMineInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineInfoActivity target = this.target;
    // A second call to unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are reset, so a repeated call fails at the check above.
    this.target = null;

    target.headView = null;
    target.mineInfoImg = null;
    target.imageView = null;
    target.mineInfoLlHead = null;
    target.mineInfoNickName = null;
    target.mineInfoLlNickName = null;
    target.mineInfoName = null;
    target.mineInfoLlName = null;
    target.mineInfoBirthday = null;
    target.mineInfoLlBirthday = null;
    target.mineInfoSex = null;
    target.mineInfoLlSex = null;
    target.mineInfoSave = null;
    target.activityMineInfo = null;

    // Each listener is an anonymous class that holds the activity. Removing the listeners before
    // dropping the view references means the views no longer keep the activity alive. These fields
    // are always set by the constructor, so none of them is null here.
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297235.setOnClickListener(null);
    view2131297235 = null;
    view2131297230.setOnClickListener(null);
    view2131297230 = null;
    view2131297234.setOnClickListener(null);
    view2131297234 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
  }
}
