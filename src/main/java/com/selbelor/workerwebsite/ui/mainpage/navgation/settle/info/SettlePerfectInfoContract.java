/*
 * View callbacks for the shop settlement info form. The two upload callbacks return the uploaded
 * image data together with every form value, and upLoadImagesSuccess also carries a headImg
 * string. saveSuccess reports the final save, and setData delivers the user information.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.settle.info;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.ImagePathBean;
import com.selbelor.workerwebsite.model.LoginBean;

import java.util.List;

public interface SettlePerfectInfoContract extends BaseContract {

    /*  店铺头像上传成功  */
    void upLoadHeadSuccess(ImagePathBean.DataBean bean, String shopName, String shopType, String service, String address, String longitude, String latitude, String contact, String mobile, String businessHour, String mProvinceId, String mCityId, String mDistrictId, String serviceArea, String servicerContent);

    /*  店铺图片上传成功  */
    void upLoadImagesSuccess(List<ImagePathBean.DataBean> list, String shopName, String shopType, String service, String address, String longitude, String latitude, String contact, String mobile, String businessHour, String mProvinceId, String mCityId, String mDistrictId, String serviceArea, String servicerContent, String headImg);

    void saveSuccess();

    /*  刷新用户信息  */
    void setData(LoginBean beanInfo);
}
