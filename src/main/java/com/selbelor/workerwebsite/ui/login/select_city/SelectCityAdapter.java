/*
 * Shows a letter-grouped city list in a RecyclerView and serves as a SectionIndexer whose section
 * index is the character code of each item's uppercased first letter. For each row,
 * onBindViewHolder asks getSectionForPosition for the row's section, then getPositionForSection
 * for the first row with that section. Only that first row shows its letter header. The data must
 * therefore be sorted by letter, or a letter that appears in several separate runs gets a header
 * only on its first run.
 */
package com.selbelor.workerwebsite.ui.login.select_city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CitysBean;

import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.SelectHolder> implements SectionIndexer {

    /**
     * Stored by reference, not copied. Changes made to the caller's list appear only after the
     * adapter is notified.
     */
    private final List<CitysBean.ListBean.CityBean> mData;
    private final Context mContext;

    public SelectCityAdapter(List<CitysBean.ListBean.CityBean> data, Context context) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public SelectHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectHolder(LayoutInflater.from(mContext).inflate(R.layout.item_select_city, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectHolder holder, int position) {
        int section = getSectionForPosition(position);
        // Example: for letters A, A, B, row 1 has section 65 and the first match is row 0, so its
        // header is hidden. Row 2 has section 66 and the first match is itself, so it shows "B".
        if (position == getPositionForSection(section)) {
            holder.tvLetter.setVisibility(View.VISIBLE);
            holder.tvLetter.setText(mData.get(position).getLetter());
        } else {
            holder.tvLetter.setVisibility(View.GONE);
        }
        holder.tvCity.setText(mData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public Object[] getSections() {
        // No section objects are offered; the indices this adapter uses are character codes, not
        // positions in this array.
        return new Object[0];
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        // A linear scan from the top, so each bind costs O(n) in the list size.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetter();
            // An empty letter string makes charAt(0) throw StringIndexOutOfBoundsException.
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == sectionIndex) {
                return i;
            }
        }
        // -1 means no item starts with that character.
        return -1;
    }

    /**
     * 根据列表的当前位置获取分类的首字母的Char ascii值
     */
    @Override
    public int getSectionForPosition(int position) {
        return mData.get(position).getLetter().toUpperCase().charAt(0);
    }

    static class SelectHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_letter)
        TextView tvLetter;
        @BindView(R.id.tv_city)
        TextView tvCity;

        SelectHolder(View itemView) {
            super(itemView);
            // Binds tvLetter and tvCity from this row's view.
            ButterKnife.bind(this, itemView);
        }
    }
}
