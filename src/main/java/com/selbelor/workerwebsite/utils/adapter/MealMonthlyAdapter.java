/*
 * Shows monthly membership plans as a single-choice list. Each row shows the price, the original
 * price struck through, the amount saved, a recommend badge, and a title that is either the
 * continuous-monthly label or the month count. mCurrentPosition holds the chosen index, and each
 * bean's selected flag drives the highlighted background. A row click moves both, tells the
 * listener and redraws the list; getResult and getData let the caller read the choice and the
 * flags back.
 */
package com.selbelor.workerwebsite.utils.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.MealBean;

import java.text.DecimalFormat;
import java.util.List;

public class MealMonthlyAdapter extends RecyclerView.Adapter<MealMonthlyAdapter.MealHolder> {
    private final Context mContext;
    private List<MealBean.DataBean> mDatas;

    public MealMonthlyAdapter(Context mContext, List<MealBean.DataBean> mDatas, int selected) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        // Only the index is stored here; the row highlight comes from the beans' own selected
        // flags. The caller must therefore pass a list whose flagged item matches selected, or -1
        // when nothing is chosen.
        mCurrentPosition = selected;
    }

    public int getResult() {
        return mCurrentPosition;
    }
    public List<MealBean.DataBean> getData() {
        return mDatas;
    }
    private int mCurrentPosition;

    @Override
    public MealHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MealHolder(LayoutInflater.from(mContext).inflate(R.layout.item_meal_monthly, parent, false));
    }

    @Override
    public void onBindViewHolder(MealHolder holder, final int position) {
        MealBean.DataBean mealBean = mDatas.get(position);
        holder.tvPrice.setText(mealBean.getPrice());

        // Both prices must parse as numbers; a non-numeric string throws NumberFormatException
        // here and the row cannot bind.
        double now = Double.parseDouble(mealBean.getPrice());
        double save = Double.parseDouble(mealBean.getOrigin_price()) - now;
        // The pattern keeps no decimals and DecimalFormat rounds half-even: a price of 19.9
        // against 30 gives a saving of 10.1, shown as 10.
        DecimalFormat df = new DecimalFormat("#0");
        String number1 = df.format(save);


        // A zero or negative saving hides the label with INVISIBLE rather than GONE, so the row
        // keeps its layout.
        if (save <= 0) {
            holder.tvSavedPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.tvSavedPrice.setVisibility(View.VISIBLE);
            holder.tvSavedPrice.setText("立省" + number1 + "元");
        }
        holder.tvOldPrice.setText("¥"+mealBean.getOrigin_price());
        holder.tvOldPrice.getPaint().setAntiAlias(true);
        // 给原价加一个删除线

        holder.tvOldPrice.getPaint().setFlags(holder.tvOldPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (mealBean.getIs_recommend() == 1) {
            holder.ivRecommend.setVisibility(View.VISIBLE);
        } else {
            holder.ivRecommend.setVisibility(View.INVISIBLE);
        }

        if (mealBean.getIs_series()==1) {
            holder.tvTitle.setText("连续包月");
        } else {
            holder.tvTitle.setText(mealBean.getNum() + "个月");
        }

        if (mDatas.get(position).isSelected()) {
            holder.llItem.setBackgroundResource(R.drawable.corner_2meal_recommend_selected_bg);
        } else {
            holder.llItem.setBackgroundResource(R.drawable.corner_2_whitebg);
        }

        holder.item.setOnClickListener(v -> {
            // Clicking the row that is already chosen does nothing, so the listener fires only on
            // a real change.
            if (mCurrentPosition == position)
                return;
            // The listener is called before the flags move, so during select the old row is still
            // marked and getResult still returns the previous index.
            if (null != listener)
                listener.select(position);

            // -1 means there was no prior choice, so only an existing index is cleared. The new
            // index is then set and every row rebinds to redraw the highlights.
            if (mCurrentPosition != -1)
                mDatas.get(mCurrentPosition).setSelected(false);
            mCurrentPosition = position;
            mDatas.get(mCurrentPosition).setSelected(true);
            notifyDataSetChanged();
        });

    }


    onSelectListener listener;

    public void setOnSelectListener(onSelectListener listener) {
        this.listener = listener;

    }

    public interface onSelectListener {
        void select(int position);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    static class MealHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_oldPrice)
        TextView tvOldPrice;
        @BindView(R.id.tv_savedPrice)
        TextView tvSavedPrice;
        @BindView(R.id.iv_recommend)
        ImageView ivRecommend;
        @BindView(R.id.rl_item)
        RelativeLayout item;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public MealHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

}
