/*
 * View callbacks driven by the share presenter: the banner's poster list, two forms of rule text,
 * and a generated share image URL along with whether to share it or download it.
 */
package com.selbelor.workerwebsite.ui.fourpage.partner.share;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.DownShareImgBean;
import com.selbelor.workerwebsite.model.ImageListBean;
import com.selbelor.workerwebsite.model.SystemParamBean;

import java.util.List;

public interface PartnerShareContract extends BaseContract{
	void showBanner(List<ImageListBean.DataBean> data);
	void showRule(SystemParamBean bean);
	void showImgUrl(DownShareImgBean bean,boolean share);
	void showBottomRule(String rule);
}
