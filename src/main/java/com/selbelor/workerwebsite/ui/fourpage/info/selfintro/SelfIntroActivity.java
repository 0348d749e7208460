/*
 * Multi-line editor for the self-introduction. It reuses EditNamePresenter and its contract, so
 * saving goes through editIntro with the same server-code handling as the name editor, and a
 * confirmed save returns RESULT_OK and closes.
 */
package com.selbelor.workerwebsite.ui.fourpage.info.selfintro;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.ui.fourpage.info.editname.EditNameContract;
import com.selbelor.workerwebsite.ui.fourpage.info.editname.EditNamePresenter;

/**
 * Edits the self-introduction passed in the "title" extra and saves it; MyCardActivity
 * (request 300) reloads the card on RESULT_OK.
 */
public class SelfIntroActivity extends BaseActivity<EditNamePresenter> implements EditNameContract {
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
        ((TextView) findViewById(R.id.title)).setText("自我介绍");
        etContent = findViewById(R.id.et_content);
        // Six minimum lines give the field room for paragraph text, unlike the single-line name
        // editor that shares this layout.
        etContent.setMinLines(6);
        etContent.setText(getIntent().getStringExtra("title"));
        TextView right = findViewById(R.id.right);
        right.setText("保存");
        right.setOnClickListener(v -> {
            // Trimmed so that whitespace-only input is rejected by the empty check below rather
            // than saved.
            String intro = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(intro)) {
                toastS("请输入自我介绍");
                return;
            }
            mPresenter.editIntro(intro);
        });
    }

    @Override
    public void editSuccess() {
        // Set before finish so the caller's result handler sees RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initEvent() {

    }
}
