/*
 * Single-line name editor: the save action trims the text, refuses an empty result with a toast,
 * and otherwise asks EditNamePresenter to store it. The presenter calls editSuccess only on server
 * code 1, and that returns RESULT_OK and closes the screen.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.editname;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;

/**
 * Edits the name passed in the "name" extra and saves it; MyInfoActivity (request 300) reloads the
 * user info on RESULT_OK.
 */
public class EditNameActivity extends BaseActivity<EditNamePresenter> implements EditNameContract {
    private EditText etContent;

    @Override
    public int getLayout() {
        return R.layout.activity_edit_text;
    }

    @Override
    protected EditNamePresenter createPresenter() {
        return new EditNamePresenter(this);
    }

    @Override
    public void initView() {
        ((TextView) findViewById(R.id.title)).setText("修改姓名");
        etContent = findViewById(R.id.et_content);
        etContent.setSingleLine(true);
        etContent.setText(getIntent().getStringExtra("name"));
        TextView right = findViewById(R.id.right);
        right.setText("保存");
        right.setOnClickListener(v -> {
            // Trimming first means a name made only of spaces counts as empty and is not sent.
            String name = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                toastS("请输入姓名");
                return;
            }
            mPresenter.editName(name);
        });
    }

    @Override
    public void editSuccess() {
        // The result must be set before finish so the caller sees RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initEvent() {

    }
}
