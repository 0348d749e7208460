package com.selbelor.workerwebsite.model;

import java.util.Map;

/**
 * Result of an Alipay payment call (PayTask.payV2): the SDK hands back a map whose
 * "resultStatus" ("9000" = paid) and "result" entries are read here.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
