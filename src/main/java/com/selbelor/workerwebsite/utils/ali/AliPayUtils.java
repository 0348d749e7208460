/*
 * Turns a URL or bare query string into a key-to-value map by keeping the text after the first
 * '?', splitting on '&' and then on each pair's first '='; values are not URL-decoded.
 */
package com.selbelor.workerwebsite.utils.ali;

import java.util.HashMap;
import java.util.Map;

/**
 * Alipay helpers.
 */
public class AliPayUtils {

    /**
     * Splits a query string ("a=1&b=2", optionally after "?") into its pairs.
     */
    public static Map<String, String> URLRequest(String url) {
        Map<String, String> map = new HashMap<>();
        if (url == null) {
            return map;
        }
        String query = url.trim();
        int q = query.indexOf('?');
        if (q >= 0) {
            query = query.substring(q + 1);
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            // A pair with no '=' or an empty key (such as "flag" or "=x") is skipped, and a
            // repeated key keeps its last value.
            if (eq > 0) {
                map.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        return map;
    }
}
