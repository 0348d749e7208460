/*
 * Connects SearchHistoryActivity's five annotated fields to views found by id and routes the
 * delete icon's clicks to onViewClicked. unbind nulls the fields and detaches that listener.
 */
package com.selbelor.workerwebsite.ui.common.search.backup;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchHistoryActivity_ViewBinding implements Unbinder {
  private SearchHistoryActivity target;

  private View ivDeleteView;

  public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target) {
    // For an activity the search root is the window's decor view, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHistoryActivity_ViewBinding(SearchHistoryActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.hotFlowLayout = Utils.findRequiredViewAsType(source, R.id.hot_flowLayout, "field 'hotFlowLayout'", TagFlowLayout.class);
    View view;
    // The view is found untyped first so the same instance can be kept in ivDeleteView for
    // removing the listener at unbind.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // ButterKnife's debouncing listener drops a click that follows another too quickly, so
    // onViewClicked is not triggered twice by one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.historyFlowLayout = Utils.findRequiredViewAsType(source, R.id.history_flowLayout, "field 'historyFlowLayout'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    SearchHistoryActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llTitle = null;
    target.hotFlowLayout = null;
    target.ivDelete = null;
    target.historyFlowLayout = null;

    // Detaching the listener stops the kept view from calling back into an unbound activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
