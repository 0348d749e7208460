/*
 * Shows an edit form for a machine listing: a title bar, text and number fields, a photo list and
 * a price unit label. When it is opened with the "tag" extra set to "出租", a radio group appears
 * and the unit label follows the chosen hour, day or month button. createPresenter returns null,
 * so no presenter backs this screen. The clickable text views all go to one handler that switches
 * on the view id.
 */
package com.selbelor.workerwebsite.ui.fourpage.mypage;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.base.BaseActivity;
import com.selbelor.workerwebsite.base.BasePresenter;

public class EditMachineActivity extends BaseActivity {
    @BindView(R.id.left)
    ImageView left;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right)
    TextView right;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.et_model)
    EditText etModel;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_hour)
    EditText etHour;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_person)
    EditText etPerson;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_use)
    EditText etUse;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.rb_hour)
    RadioButton rbHour;
    @BindView(R.id.rb_day)
    RadioButton rbDay;
    @BindView(R.id.rb_month)
    RadioButton rbMonth;

    /**
     * Holds the "tag" intent extra. It stays null when there is no intent or no such extra, and
     * the radio group then keeps whatever visibility the layout gives it.
     */
    private String tag;

    @Override
    public int getLayout() {
        return R.layout.activity_edit_good;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        left.setImageResource(R.mipmap.back);
        title.setText("编辑商品");
        title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Guards against a missing intent before the extra is read.
        if (getIntent() != null) {
            tag = getIntent().getStringExtra("tag");
        }
        // The literal goes first so that a null tag gives false instead of throwing.
        if ("出租".equals(tag)) {
            radioGroup.setVisibility(View.VISIBLE);
            // Checking the hour button by default matches the "元/小时" label set next, so the label
            // and the selection agree on first show.
            rbHour.setChecked(true);
            tvPrice.setText("元/小时");
        }
        // Each button updates the label only when the click leaves it checked. For example,
        // tapping the day button while hour is selected changes the label to "元/日".
        rbHour.setOnClickListener(view -> {
            if (rbHour.isChecked()) {
                tvPrice.setText("元/小时");
            }
        });
        rbDay.setOnClickListener(view -> {
            if (rbDay.isChecked()) {
                tvPrice.setText("元/日");
            }
        });
        rbMonth.setOnClickListener(view -> {
            if (rbMonth.isChecked()) {
                tvPrice.setText("元/月");
            }
        });
    }

    @Override
    public void initEvent() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The annotated fields stay null until this bind runs.
        ButterKnife.bind(this);
    }

    /**
     * One method serves all five views, and the view id picks the branch.
     */
    @OnClick({R.id.tv_type, R.id.tv_category, R.id.tv_address, R.id.tv_age, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                break;
            case R.id.tv_category:
                break;
            case R.id.tv_address:
                break;
            case R.id.tv_age:
                break;
            case R.id.tv_save:
                break;
        }
    }
}
