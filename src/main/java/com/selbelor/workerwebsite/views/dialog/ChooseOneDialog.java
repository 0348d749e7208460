/*
 * Bottom-anchored single-wheel picker on the shared dialog_choose layout, plus two static helpers
 * that the other pickers reuse. onCreate positions the window with setBottomWindow, hides wheels 2
 * to 5 with hideLoops and loads the strings into the first wheel. On confirm it reports the
 * wheel's selected index and the matching text to the listener. The confirm button is disabled
 * while the wheel scrolls, so the index is not read mid-scroll.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.views.LoopView;

import java.util.List;

/**
 * Tip:单列滚轮选择弹窗，确定后回传选中的文字和下标
 */
public class ChooseOneDialog extends Dialog {

    public interface OptionListener {
        void onChoose(String option, int position);
    }

    private final String titleStr;
    private final List<String> mData;
    private OptionListener listener;

    public ChooseOneDialog(Context context, String title, List<String> data) {
        super(context);
        this.titleStr = title;
        this.mData = data;
    }

    public void setOptionListener(OptionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose);
        setBottomWindow(this);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvRight = findViewById(R.id.tv_right);
        LoopView loop1 = findViewById(R.id.loop1);
        if (titleStr != null) {
            tvTitle.setText(titleStr);
        }
        // from is 1-based: passing 2 hides loop2 through loop5 and leaves only loop1 visible.
        hideLoops(this, 2);
        loop1.setCanLoop(false);
        loop1.setDataList(mData);
        loop1.setLoopListener(new LoopView.LoopScrollListener() {
            @Override
            public void onItemSelect(int item) {
            }

            @Override
            public void onScrolling(boolean isScrolling) {
                tvRight.setEnabled(!isScrolling);
            }
        });
        findViewById(R.id.tv_left).setOnClickListener(v -> dismiss());
        tvRight.setOnClickListener(v -> {
            // An empty list reports nothing but still closes. Otherwise getSelectedItem is used
            // directly as an index into mData, so the wheel and the list must hold the same items
            // in the same order.
            if (listener != null && !mData.isEmpty()) {
                int position = loop1.getSelectedItem();
                listener.onChoose(mData.get(position), position);
            }
            dismiss();
        });
    }

    /**
     * 底部弹出，宽度铺满屏幕
     */
    static void setBottomWindow(Dialog dialog) {
        // Makes the window full width, as tall as its content and pinned to the bottom, with a
        // transparent background. Without a window or attributes, nothing is changed.
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (params != null) {
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.BOTTOM;
                window.setAttributes(params);
            }
        }
    }

    /**
     * dialog_choose 有 loop1..loop5，隐藏 from 及之后的滚轮
     */
    static void hideLoops(Dialog dialog, int from) {
        // ids[i] is wheel i+1, so from 3 starts at index 2 and hides loop3, loop4 and loop5. from
        // must be at least 1, and every listed id must exist in the dialog's current layout or
        // findViewById returns null.
        int[] ids = {R.id.loop1, R.id.loop2, R.id.loop3, R.id.loop4, R.id.loop5};
        for (int i = from - 1; i < ids.length; i++) {
            dialog.findViewById(ids[i]).setVisibility(View.GONE);
        }
    }
}
