/*
 * Connects SecondDetailsActivity's annotated fields and its onViewClicked handler to the views
 * under a root view. The constructor looks up each required view, casts it to the field's type and
 * assigns it. For the seven clickable views it also keeps the view in a private field and installs
 * a DebouncingOnClickListener that forwards to target.onViewClicked. unbind reverses this: it
 * nulls every target field, removes the seven listeners and drops the stored views, and it can
 * succeed only once per instance.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.second.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class SecondDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks a binding that has already
   * been released.
   */
  private SecondDetailsActivity target;

  /**
   * Holds the iv_collect view only so unbind can detach its click listener. The next six fields do
   * the same for iv_share, iv_shut, tv_ad, tv_call, tv_reminder and tv_bottom_call, in that order.
   */
  private View view7f0901ba;

  private View view7f0901dd;

  private View view7f0901df;

  private View view7f090443;

  private View view7f090468;

  private View view7f090540;

  private View view7f09045d;

  /**
   * Binds against the activity's window decor view, so every id is searched in the whole window
   * content. The activity's layout must already be set when this runs.
   */
  public SecondDetailsActivity_ViewBinding(SecondDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws an exception naming the field when an id is absent under source, and
   * castView throws when the view has a different type. A layout change that drops or retypes one
   * of these ids therefore fails here, at binding time.
   */
  public SecondDetailsActivity_ViewBinding(final SecondDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    view7f0901ba = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once. The same pattern repeats for each
    // clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0901dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are looked up and cast in one step, because nothing else needs
    // to keep them.
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shut, "field 'ivShut' and method 'onViewClicked'");
    target.ivShut = Utils.castView(view, R.id.iv_shut, "field 'ivShut'", ImageView.class);
    view7f0901df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ad, "field 'tvAd' and method 'onViewClicked'");
    target.tvAd = Utils.castView(view, R.id.tv_ad, "field 'tvAd'", TextView.class);
    view7f090443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.showAddress = Utils.findRequiredViewAsType(source, R.id.show_address, "field 'showAddress'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.showCategory = Utils.findRequiredViewAsType(source, R.id.show_category, "field 'showCategory'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.showPerson = Utils.findRequiredViewAsType(source, R.id.show_person, "field 'showPerson'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.showPhone = Utils.findRequiredViewAsType(source, R.id.show_phone, "field 'showPhone'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'onViewClicked'");
    target.tvCall = Utils.castView(view, R.id.tv_call, "field 'tvCall'", TextView.class);
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vLine1 is typed as a plain View, so no cast is needed.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line1, "field 'vLine1'");
    target.tvSimpleIntro = Utils.findRequiredViewAsType(source, R.id.tv_simple_intro, "field 'tvSimpleIntro'", TextView.class);
    target.rvIntro = Utils.findRequiredViewAsType(source, R.id.rv_intro, "field 'rvIntro'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reminder, "field 'tvReminder' and method 'onViewClicked'");
    target.tvReminder = Utils.castView(view, R.id.tv_reminder, "field 'tvReminder'", TextView.class);
    view7f090540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", RecyclerView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_call, "field 'tvBottomCall' and method 'onViewClicked'");
    target.tvBottomCall = Utils.castView(view, R.id.tv_bottom_call, "field 'tvBottomCall'", TextView.class);
    view7f09045d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SecondDetailsActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any code in the activity that touches these views sees null.
    target.ivCollect = null;
    target.ivShare = null;
    target.rlTitle = null;
    target.ivShut = null;
    target.tvAd = null;
    target.llAd = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.showAddress = null;
    target.tvAddress = null;
    target.showCategory = null;
    target.tvCategory = null;
    target.rlAddress = null;
    target.ivHead = null;
    target.showPerson = null;
    target.tvPerson = null;
    target.showPhone = null;
    target.tvPhone = null;
    target.tvCall = null;
    target.vLine1 = null;
    target.tvSimpleIntro = null;
    target.rvIntro = null;
    target.tvReminder = null;
    target.rvLike = null;
    target.tvPhoneNum = null;
    target.tvBottomCall = null;
    target.llCall = null;
    target.refresh = null;

    // Each stored view has its listener removed before it is dropped, which breaks the listener's
    // reference back to the activity.
    view7f0901ba.setOnClickListener(null);
    view7f0901ba = null;
    view7f0901dd.setOnClickListener(null);
    view7f0901dd = null;
    view7f0901df.setOnClickListener(null);
    view7f0901df = null;
    view7f090443.setOnClickListener(null);
    view7f090443 = null;
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f090540.setOnClickListener(null);
    view7f090540 = null;
    view7f09045d.setOnClickListener(null);
    view7f09045d = null;
  }
}
