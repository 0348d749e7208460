/*
 * Gson TypeToken whose getType() describes List<AddressBean>, used when parsing the area JSON into
 * typed address beans.
 */
package com.selbelor.workerwebsite.ui.mainpage.navgation.common;

import com.google.gson.reflect.TypeToken;
import com.selbelor.workerwebsite.model.AddressBean;

import java.util.List;

class AddressListTypeToken extends TypeToken<List<AddressBean>> {
final  CommonRecruitActivity  activity;
    AddressListTypeToken(CommonRecruitActivity activity ) {
        super();
        this.activity = activity;
    }
}
