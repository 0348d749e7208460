/*
 * View callbacks for the machine sale and rent form: label lists for model type and brand, the
 * publish result, and an image upload result that carries every form value with the image list.
 */
package com.selbelor.workerwebsite.ui.publish.machine.fragment;

import com.selbelor.workerwebsite.base.BaseContract;
import com.selbelor.workerwebsite.model.LabelBean;

import java.util.List;

public interface MachineRentContract extends BaseContract {

    /*  机型  */
    void showModelType(List<LabelBean.DataBean> list);

    /*  品牌  */
    void showBrand(List<LabelBean.DataBean> list);

    void publishSuccess(String data);

    /*  图片上传成功  */
    void postImagesSuccess(String imgList, int publishType, int modelId, String machineType, int brandId, String brand, String model, String priceType, String price, int pid, int cid, int did, String address, String time, String year, String name, String phone, String desc);
}
