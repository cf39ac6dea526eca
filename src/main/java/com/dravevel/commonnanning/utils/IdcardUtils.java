/*
 * Checks an ID card number. validateCard trims and upper-cases the input, then picks the 18- or
 * 15-character form by length. Each form must pass a pattern, a two-digit region-code lookup and a
 * birth-date check. The 18-character form must also end with the character that checkCode derives
 * from its first 17 digits.
 */
package com.dravevel.commonnanning.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 身份证号码校验: 18 位(省份码、出生日期、校验位)和旧的 15 位(省份码、出生日期)。
 */
public class IdcardUtils {

    /**
     * Weights for the first 17 digits; checkCode multiplies each digit by the weight at the same
     * index.
     */
    private static final int[] POWER = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum modulo 11, so every remainder from 0 to 10 has an entry.
     */
    private static final char[] CHECK_CODE = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /** 省、自治区、直辖市及港澳台代码 */
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    public static boolean validateCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Upper-casing lets a lowercase final x pass the [0-9X] pattern.
        String card = idCard.trim().toUpperCase(Locale.ROOT);
        if (card.length() == 18) {
            // && short-circuits, so the substrings and the digit arithmetic in checkCode only run
            // once the pattern has proved the first 17 characters are digits.
            return card.matches("\\d{17}[0-9X]")
                    && validProvince(card.substring(0, 2))
                    && validBirth(card.substring(6, 14), "yyyyMMdd")
                    && checkCode(card) == card.charAt(17);
        }
        if (card.length() == 15) {
            return card.matches("\\d{15}")
                    && validProvince(card.substring(0, 2))
                    && validBirth("19" + card.substring(6, 12), "yyyyMMdd");
        }
        return false;
    }

    private static boolean validProvince(String code) {
        // Commas on both sides make the lookup match a whole entry only, never a code straddling
        // two neighbours.
        return PROVINCES.contains("," + code + ",");
    }

    private static boolean validBirth(String birth, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // Non-lenient parsing rejects impossible dates such as a 30th of February instead of
        // rolling them into March.
        format.setLenient(false);
        try {
            Date date = format.parse(birth);
            // Future dates and years before 1900 fail; for the 15-character form the year is
            // always 19xx, so only the future check can fail.
            return date.getTime() <= System.currentTimeMillis()
                    && Integer.parseInt(birth.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }

    private static char checkCode(String card) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (card.charAt(i) - '0') * POWER[i];
        }
        // e.g. a weighted sum of 23 gives 23 % 11 = 1, so CHECK_CODE[1], '0', must be the 18th
        // character.
        return CHECK_CODE[sum % 11];
    }
}
