package com.selbelor.workerwebsite.utils;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

/**
 * Chinese to pinyin initials, enough to file city names under A-Z. getSelling gives one lowercase
 * letter per Chinese character ("深圳" -> "sz"); other characters are kept as they are. Level-1
 * GB2312 characters are ordered by pinyin, so their initial follows from their code; a few
 * readings that differ in place names and some level-2 characters are listed by hand.
 */
public class CharacterParser {
    private static final int[] SEC_POS_VALUE = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] FIRST_LETTER = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l', 'm',
            'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};
    private static final Map<Character, Character> SPECIAL = new HashMap<>();

    static {
        SPECIAL.put('重', 'c'); // 重庆
        SPECIAL.put('圳', 'z'); // 深圳 (level-2 character)
    }

    private static CharacterParser instance;
    private final Charset gb2312 = Charset.forName("GB2312");

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        if (chs == null) {
            return "";
        }
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            Character letter = SPECIAL.get(c);
            if (letter == null) {
                letter = firstLetter(c);
            }
            sb.append(letter != null ? letter : c);
        }
        return sb.toString();
    }

    private Character firstLetter(char c) {
        if (c < 0x80) {
            return null;
        }
        byte[] bytes = String.valueOf(c).getBytes(gb2312);
        if (bytes.length != 2) {
            return null;
        }
        int code = ((bytes[0] & 0xFF) - 160) * 100 + ((bytes[1] & 0xFF) - 160);
        for (int i = 0; i < FIRST_LETTER.length; i++) {
            if (code >= SEC_POS_VALUE[i] && code < SEC_POS_VALUE[i + 1]) {
                return FIRST_LETTER[i];
            }
        }
        return null;
    }
}
