/*
 * Centered dialog with a progress bar and a percent label. setProgress may be called before the
 * dialog is created: the value is stored in the field and applied in onCreate once the views
 * exist.
 */
package com.selbelor.workerwebsite.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;

/**
 * Tip:安装包下载进度弹窗
 */
public class ProgressDialog extends Dialog {

    private ProgressBar pbProgress;
    private TextView tvProgress;
    private int progress;

    public ProgressDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_progress);
        SimpleDialog.setCenterWindow(this);
        pbProgress = findViewById(R.id.pb_progress);
        tvProgress = findViewById(R.id.tv_progress);
        setProgress(progress);
    }

    /**
     * Takes a percent value, so 45 sets the bar to 45 and the label to "45%". Before onCreate the
     * views are null, and only the field is updated.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        if (pbProgress != null) {
            pbProgress.setProgress(progress);
            tvProgress.setText(progress + "%");
        }
    }
}
