/*
 * Enables a TextView, such as a submit button, at full opacity once input is present, and
 * otherwise disables it and dims it to 0.3 alpha. The view starts disabled when the watcher is
 * built. afterTextChanged then re-checks either a single EditText or a list of them, reading their
 * current text rather than the Editable it is passed.
 */
package com.selbelor.workerwebsite.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

/**
 * 输入框监听工具类
 * <p>
 * 输入框输入的长度大于0时，按钮可以进行点击，否则按钮的状态发生改变，不可点击
 *
 */
public class CommonEditWatcher implements TextWatcher {

    /**
     * Exactly one of editTextList and editText is set, depending on which constructor was used;
     * afterTextChanged chooses its mode by testing editText for null.
     */
    private List<EditText> editTextList;
    private EditText editText;
    private final TextView textView;

    public CommonEditWatcher(EditText editText, TextView textView) {
        this.editText = editText;
        this.textView = textView;
        initView();
    }

    public CommonEditWatcher(List<EditText> editTextList, TextView textView) {
        this.editTextList = editTextList;
        this.textView = textView;
        initView();
    }

    /**
     * 初始化状态
     */
    private void initView() {
        textView.setEnabled(false);
        textView.setAlpha(0.3f);
    }

    /**
     * @param s     变化前的字符串
     * @param start 输入文字的起始出位置
     * @param count 输入字符的数量
     * @param after 输入文字之后字符的数量
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * @param s      变化后的字符串
     * @param start  输入文之前字符的起始位置
     * @param before 输入文字之前字符的数量
     * @param count  输入字符的数量
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * 处理逻辑
     *
     * @param s 变化后的字符串
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (editText != null) {
            if (editText.getText().toString().length() > 0) {
                textView.setEnabled(true);
                textView.setAlpha(1.0f);
            } else {
                textView.setEnabled(false);
                textView.setAlpha(0.3f);
            }
        } else {
            // isAllFill stays true only while every field is empty, and any non-empty field
            // enables the view. For example, fields "" and "abc" enable it, while "" and ""
            // disable it; an empty list leaves it disabled.
            boolean isAllFill = true;
            for (int i = 0; i < editTextList.size(); i++) {
                if (editTextList.get(i).getText().toString().length() != 0) {
                    isAllFill = false;
                }
            }
            if (isAllFill) {
                textView.setEnabled(false);
                textView.setAlpha(0.3f);
            } else {//有输入
                textView.setEnabled(true);
                textView.setAlpha(1.0f);
            }
        }
    }

}
