/*
 * Looks up each view that MyPageActivity needs from a root view and stores it in the activity's
 * matching field. Seven of those views (right, the four edit buttons and the two add buttons) also
 * get a debouncing click listener that forwards to the activity's onViewClicked. The same seven
 * views are kept in this object's own fields so that unbind can later remove their listeners.
 * Construct this only after the activity's layout is in place, because every lookup is required.
 * Call unbind once, when the views are released; it nulls every field the constructor set.
 */
package com.selbelor.workerwebsite.ui.fourpage.mypage.mpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the activity until unbind; a null value marks the bindings as already cleared.
 */
public class MyPageActivity_ViewBinding implements Unbinder {
  private MyPageActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the six fields below serve the same
   * purpose for their own views.
   */
  private View rightView;
  private View editInfoView;
  private View editServiceView;
  private View editGoodView;
  private View editCaseView;
  private View addCaseView;
  private View addQualificationView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set or the required lookups fail.
   */
  public MyPageActivity_ViewBinding(MyPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; ButterKnife's findRequired calls throw if an id is
   * missing or the view has another type, so the layout must contain every view bound here.
   */
  public MyPageActivity_ViewBinding(final MyPageActivity target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // Looked up as a plain View first, because it serves both as the typed field and as the
    // listener holder kept in rightView.
    view = Utils.findRequiredView(source, R.id.right, "field 'right' and method 'onViewClicked'");
    target.right = Utils.castView(view, R.id.right, "field 'right'", TextView.class);
    rightView = view;
    // DebouncingOnClickListener drops a click that comes too soon after a previous one, so a rapid
    // double tap reaches onViewClicked once; the activity tells the buttons apart by the View
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // Same pattern as right: the typed field goes to the activity, the raw View is kept for
    // unbinding, and clicks go to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_edit_info, "field 'tvEditInfo' and method 'onViewClicked'");
    target.tvEditInfo = Utils.castView(view, R.id.tv_edit_info, "field 'tvEditInfo'", TextView.class);
    editInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvManageAddress = Utils.findRequiredViewAsType(source, R.id.tv_manage_address, "field 'tvManageAddress'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Third clickable view; like the others it shares the single onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_edit_service, "field 'tvEditService' and method 'onViewClicked'");
    target.tvEditService = Utils.castView(view, R.id.tv_edit_service, "field 'tvEditService'", TextView.class);
    editServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoService = Utils.findRequiredViewAsType(source, R.id.tv_no_service, "field 'tvNoService'", TextView.class);
    target.tvMyIndustry = Utils.findRequiredViewAsType(source, R.id.tv_my_industry, "field 'tvMyIndustry'", TextView.class);
    target.tvMyService = Utils.findRequiredViewAsType(source, R.id.tv_my_service, "field 'tvMyService'", TextView.class);
    target.tvMyPrice = Utils.findRequiredViewAsType(source, R.id.tv_my_price, "field 'tvMyPrice'", TextView.class);
    target.tvServiceInfo = Utils.findRequiredViewAsType(source, R.id.tv_service_info, "field 'tvServiceInfo'", TextView.class);
    target.llHaveService = Utils.findRequiredViewAsType(source, R.id.ll_have_service, "field 'llHaveService'", LinearLayout.class);
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    // Fourth clickable view, bound with the same find, cast, keep and listen steps.
    view = Utils.findRequiredView(source, R.id.tv_edit_good, "field 'tvEditGood' and method 'onViewClicked'");
    target.tvEditGood = Utils.castView(view, R.id.tv_edit_good, "field 'tvEditGood'", TextView.class);
    editGoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvGoodDetail = Utils.findRequiredViewAsType(source, R.id.tv_good_detail, "field 'tvGoodDetail'", TextView.class);
    target.llMaterial = Utils.findRequiredViewAsType(source, R.id.ll_material, "field 'llMaterial'", LinearLayout.class);
    target.tvNoGood = Utils.findRequiredViewAsType(source, R.id.tv_no_good, "field 'tvNoGood'", TextView.class);
    target.rvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'rvGood'", RecyclerView.class);
    target.llGood = Utils.findRequiredViewAsType(source, R.id.ll_good, "field 'llGood'", LinearLayout.class);
    // Fifth clickable view; its raw View is kept in editCaseView.
    view = Utils.findRequiredView(source, R.id.tv_edit_case, "field 'tvEditCase' and method 'onViewClicked'");
    target.tvEditCase = Utils.castView(view, R.id.tv_edit_case, "field 'tvEditCase'", TextView.class);
    editCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoCase = Utils.findRequiredViewAsType(source, R.id.tv_no_case, "field 'tvNoCase'", TextView.class);
    target.rvCase = Utils.findRequiredViewAsType(source, R.id.rv_case, "field 'rvCase'", RecyclerView.class);
    // Sixth clickable view; its raw View is kept in addCaseView.
    view = Utils.findRequiredView(source, R.id.tv_add_case, "field 'tvAddCase' and method 'onViewClicked'");
    target.tvAddCase = Utils.castView(view, R.id.tv_add_case, "field 'tvAddCase'", TextView.class);
    addCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCase = Utils.findRequiredViewAsType(source, R.id.ll_case, "field 'llCase'", LinearLayout.class);
    target.tvNoQualification = Utils.findRequiredViewAsType(source, R.id.tv_no_qualification, "field 'tvNoQualification'", TextView.class);
    target.rvQualification = Utils.findRequiredViewAsType(source, R.id.rv_qualification, "field 'rvQualification'", RecyclerView.class);
    // Seventh and last clickable view; its raw View is kept in addQualificationView.
    view = Utils.findRequiredView(source, R.id.tv_add_qualification, "field 'tvAddQualification' and method 'onViewClicked'");
    target.tvAddQualification = Utils.castView(view, R.id.tv_add_qualification, "field 'tvAddQualification'", TextView.class);
    addQualificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the rest of the method can
    // still null out the activity's views.
    MyPageActivity target = this.target;
    // A second call to unbind fails here rather than touching an activity whose bindings are
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, so the activity no longer holds references to
    // its views after unbind.
    target.left = null;
    target.title = null;
    target.right = null;
    target.rlTitle = null;
    target.progress = null;
    target.tvProgress = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvEditInfo = null;
    target.tvIndustry = null;
    target.tvManageAddress = null;
    target.tvAddress = null;
    target.tvPerson = null;
    target.tvPhone = null;
    target.tvTime = null;
    target.tvArea = null;
    target.tvContent = null;
    target.tvEditService = null;
    target.tvNoService = null;
    target.tvMyIndustry = null;
    target.tvMyService = null;
    target.tvMyPrice = null;
    target.tvServiceInfo = null;
    target.llHaveService = null;
    target.llService = null;
    target.tvEditGood = null;
    target.tvGoodTitle = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvGoodDetail = null;
    target.llMaterial = null;
    target.tvNoGood = null;
    target.rvGood = null;
    target.llGood = null;
    target.tvEditCase = null;
    target.tvNoCase = null;
    target.rvCase = null;
    target.tvAddCase = null;
    target.llCase = null;
    target.tvNoQualification = null;
    target.rvQualification = null;
    target.tvAddQualification = null;

    // Each anonymous listener captures the final target, so removing the listeners stops the views
    // from keeping the activity reachable; the view references are then dropped as well.
    rightView.setOnClickListener(null);
    rightView = null;
    editInfoView.setOnClickListener(null);
    editInfoView = null;
    editServiceView.setOnClickListener(null);
    editServiceView = null;
    editGoodView.setOnClickListener(null);
    editGoodView = null;
    editCaseView.setOnClickListener(null);
    editCaseView = null;
    addCaseView.setOnClickListener(null);
    addCaseView = null;
    addQualificationView.setOnClickListener(null);
    addQualificationView = null;
  }
}
