/*
 * Lets the presenter report a successful publish, passing on the server's message.
 */
package com.selbelor.workerwebsite.ui.publish.material;

import com.selbelor.workerwebsite.base.BaseContract;

public interface PublishGoodContract extends BaseContract  {
    void submitSuccess(String msg);
}
