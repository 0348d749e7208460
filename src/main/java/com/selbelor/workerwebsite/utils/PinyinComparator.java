/*
 * Orders city entries by their letter field, with "@" first, "#" last and other letters ordered by
 * compareTo. Equal letters give 0, so a stable sort keeps the input order within each letter.
 */
package com.selbelor.workerwebsite.utils;

import com.selbelor.workerwebsite.model.CitysBean;

import java.util.Comparator;

public class PinyinComparator implements Comparator<CitysBean.ListBean.CityBean> {
    public static PinyinComparator instance;

    public static PinyinComparator getInstance() {
        if (instance == null) {
            instance = new PinyinComparator();
        }
        return instance;
    }

    @Override
    public int compare(CitysBean.ListBean.CityBean citysBean1, CitysBean.ListBean.CityBean citysBean2) {
        //按首字母排序，"@" 排在最前，"#" 排在最后
        if (citysBean1.getLetter().equals(citysBean2.getLetter())) {
            return 0;
        } else if (citysBean1.getLetter().equals("@") || citysBean2.getLetter().equals("#")) {
            return -1;
        } else if (citysBean1.getLetter().equals("#") || citysBean2.getLetter().equals("@")) {
            return 1;
        } else {
            return citysBean1.getLetter().compareTo(citysBean2.getLetter());
        }
    }

}
