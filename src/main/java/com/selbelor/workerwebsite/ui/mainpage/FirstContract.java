/*
 * Callbacks the view implements so its presenter can push screen data: banner images, navigation,
 * show or hide of the sign control with signSuccess and signAlready passing message text, bottom
 * content, hot search words, and the left and right ad image lists.
 */
package com.selbelor.workerwebsite.ui.mainpage;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.HotWordsBean;
import com.selbelor.workerwebsite.model.ImageListBean;
import com.selbelor.workerwebsite.model.NavigationBean;

import java.util.List;

public interface FirstContract extends BaseContract {
    void showBanner(List<ImageListBean.DataBean> data);

    void showNavigation(NavigationBean data);

    void showSign();

    void hideSign();

    void signSuccess(String msg);

    void signAlready(String msg);

    void showBottom();

    void showHorSearch(HotWordsBean searchBean);

    void showAdLeft(List<ImageListBean.DataBean> data);

    void showAdRight(List<ImageListBean.DataBean> data);
}
