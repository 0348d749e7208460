/*
 * Backs an alphabetical city ListView and acts as its SectionIndexer. A section is the char code
 * of a row's uppercased initial, not an index into getSections. getView uses the two lookups to
 * show the letter header only on the first row of each initial.
 */
package com.selbelor.workerwebsite.ui.login.select_city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.selbelor.workerwebsite.R;
import com.selbelor.workerwebsite.model.CitysBean;

import java.util.List;

/**
 * A-Z 城市列表(ListView)。行须按字母排好序，每组第一行显示字母标题；section 为首字母的 char 值。
 */
public class CityAdapter extends BaseAdapter implements SectionIndexer {

    private final Context mContext;
    private final List<CitysBean.ListBean.CityBean> mData;

    public CityAdapter(Context context, List<CitysBean.ListBean.CityBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_city, parent, false);
        }
        TextView tvLetter = convertView.findViewById(R.id.tv_letter);
        TextView tvCity = convertView.findViewById(R.id.tv_city);
        // Worked example with rows letter A Anshan, A Anqing, B Beijing: row 1 maps to section 65,
        // whose first row is 0, so its header is hidden; row 2 maps to 66, first seen at row 2, so
        // it shows B.
        if (position == getPositionForSection(getSectionForPosition(position))) {
            tvLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(mData.get(position).getLetter());
        } else {
            tvLetter.setVisibility(View.GONE);
        }
        tvCity.setText(mData.get(position).getName());
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    /**
     * 该首字母第一次出现的位置，没有则为 -1
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        for (int i = 0; i < getCount(); i++) {
            // This is a linear scan on every call, so drawing each row costs O(n); every letter
            // must be non-empty, or charAt(0) throws.
            if (mData.get(i).getLetter().toUpperCase().charAt(0) == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns a char code, such as 66 for "b", which is the value getPositionForSection
        // compares against.
        return mData.get(position).getLetter().toUpperCase().charAt(0);
    }
}
