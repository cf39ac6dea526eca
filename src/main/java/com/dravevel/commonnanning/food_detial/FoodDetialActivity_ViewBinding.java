/*
 * Finds the activity's views under a given root view, stores them in the activity's fields, and
 * sends clicks from eight of those views to the activity's single onViewClicked method through
 * debouncing listeners. Every lookup is required, so a missing id or a view of the wrong type
 * stops construction with an exception that names the field or method. Each clickable view is also
 * kept in a field of this binder so unbind can later detach its listener. unbind then nulls the
 * activity's fields and may run only once per binder.
 */
package com.dravevel.commonnanning.food_detial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravevel.common.chaerhan.R;
import com.example.tomasyb.baselib.widget.HeadView;

public class FoodDetialActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value is the marker that the
   * bindings have already been cleared.
   */
  private FoodDetialActivity target;

  /**
   * This and the seven fields below keep the clickable views so unbind can remove their listeners
   * without looking the views up again.
   */
  private View view2131296600;

  private View view2131297542;

  private View view2131297268;

  private View view2131297267;

  private View view2131296869;

  private View view2131296417;

  private View view2131296416;

  private View view2131296411;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * when this runs, or the required lookups fail.
   */
  @UiThread
  public FoodDetialActivity_ViewBinding(FoodDetialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the layout, on the UI thread because it touches
   * views and installs listeners.
   */
  @UiThread
  public FoodDetialActivity_ViewBinding(final FoodDetialActivity target, View source) {
    this.target = target;

    View view;
    // This id comes from the R class of com.dravevel.common.chaerhan, while every other id comes
    // from com.dravevel.commonnanning.R; the header view must exist in that resource set.
    target.routeHelpTitle = Utils.findRequiredViewAsType(source, R.id.route_help_title, "field 'routeHelpTitle'", HeadView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    // For clickable fields, the raw View is fetched first and then cast, so the same object serves
    // both as the typed field and as the listener holder; the text is only used in the failure
    // message.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, com.dravevel.commonnanning.R.id.image, "field 'image'", ImageView.class);
    view2131296600 = view;
    // The debouncing listener collapses rapid repeated clicks, so one burst of taps reaches
    // onViewClicked once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this same method, so the activity has to tell them apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.name, "field 'name'", TextView.class);
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.summary, "field 'summary' and method 'onViewClicked'");
    target.summary = Utils.castView(view, com.dravevel.commonnanning.R.id.summary, "field 'summary'", TextView.class);
    view2131297542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.more_restaurant, "field 'moreRestaurant' and method 'onViewClicked'");
    target.moreRestaurant = Utils.castView(view, com.dravevel.commonnanning.R.id.more_restaurant, "field 'moreRestaurant'", TextView.class);
    view2131297268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.more_comment, "field 'moreComment' and method 'onViewClicked'");
    target.moreComment = Utils.castView(view, com.dravevel.commonnanning.R.id.more_comment, "field 'moreComment'", TextView.class);
    view2131297267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.like, "field 'like' and method 'onViewClicked'");
    target.like = Utils.castView(view, com.dravevel.commonnanning.R.id.like, "field 'like'", TextView.class);
    view2131296869 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.comment, "field 'comment' and method 'onViewClicked'");
    target.comment = Utils.castView(view, com.dravevel.commonnanning.R.id.comment, "field 'comment'", TextView.class);
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.collection, "field 'collection' and method 'onViewClicked'");
    target.collection = Utils.castView(view, com.dravevel.commonnanning.R.id.collection, "field 'collection'", TextView.class);
    view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.restaurantTitle = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.restaurant_title, "field 'restaurantTitle'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.restaurantLine = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.restaurant_line, "field 'restaurantLine'");
    target.nestedScrollView = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.nestScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.commentTitle = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.comment_title, "field 'commentTitle'", TextView.class);
    target.noComment = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.no_comment, "field 'noComment'", ConstraintLayout.class);
    target.pics = Utils.findRequiredViewAsType(source, com.dravevel.commonnanning.R.id.pics, "field 'pics'", TextView.class);
    // This view is bound only for its click; the activity gets no field for it, and only this
    // binder's field keeps it.
    view = Utils.findRequiredView(source, com.dravevel.commonnanning.R.id.cl_image, "method 'onViewClicked'");
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: clears the activity's view fields and then the listeners on the
   * eight stored views.
   */
  @Override
  @CallSuper
  public void unbind() {
    FoodDetialActivity target = this.target;
    // A second call, or a call on an already cleared binder, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binder counts as unbound even if a later step
    // fails.
    this.target = null;

    target.routeHelpTitle = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.progressbar = null;
    target.image = null;
    target.name = null;
    target.summary = null;
    target.moreRestaurant = null;
    target.moreComment = null;
    target.like = null;
    target.comment = null;
    target.collection = null;
    target.restaurantTitle = null;
    target.restaurantLine = null;
    target.nestedScrollView = null;
    target.commentTitle = null;
    target.noComment = null;
    target.pics = null;

    // Removing each listener drops the anonymous listener that captured the activity, so these
    // views stop keeping it reachable.
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131297542.setOnClickListener(null);
    view2131297542 = null;
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131297267.setOnClickListener(null);
    view2131297267 = null;
    view2131296869.setOnClickListener(null);
    view2131296869 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296416.setOnClickListener(null);
    view2131296416 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;
  }
}
