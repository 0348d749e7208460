// Stand-in for Baidu OCR (not served by any registry): only the members this app calls.
package com.baidu.ocr.sdk.model;

/** One recognized field; the app reads it through toString(). */
public class Word {
    private final String words;

    public Word(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        return words;
    }
}
