/*
 * Assigns the fragment's list, refresh layout and empty-state views from the given source view and
 * clears them on unbind; each id must exist in the layout with the stated type.
 */
package com.selbelor.workerwebsite.ui.fourpage.my_publish.recruit.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.workerwebsite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyRecruitFragment_ViewBinding implements Unbinder {
  private MyRecruitFragment target;

  /**
   * Only this constructor exists, so the caller must supply the root view to search in.
   */
  @UiThread
  public MyRecruitFragment_ViewBinding(MyRecruitFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecruitFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding its views once they are discarded.
    target.recyclerView = null;
    target.refresh = null;
    target.llNoData = null;
  }
}
