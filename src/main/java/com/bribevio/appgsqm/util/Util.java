/*
 * Static helpers: one tallies listed Chinese characters into five counters, the other turns a cent
 * amount string into a two-decimal string.
 */
package com.bribevio.appgsqm.util;

public class Util {

    /**
     * Each listed character adds 10 to its group's slot and any other character is ignored, so
     * "甲子" gives {0,10,10,0,0}; a null argument throws.
     */
    public static int[] convertBaziToWuxing(String bazi) {
        int[] result = new int[]{0, 0, 0, 0, 0};
        for (int i = 0; i < bazi.length(); i++) {
            if (bazi.charAt(i) == '甲' || bazi.charAt(i) == '乙' || bazi.charAt(i) == '寅' || bazi.charAt(i) == '卯') {
                result[1] += 10;
            } else if (bazi.charAt(i) == '丙' || bazi.charAt(i) == '丁' || bazi.charAt(i) == '巳' || bazi.charAt(i) == '午') {
                result[3] += 10;
            } else if (bazi.charAt(i) == '戊' || bazi.charAt(i) == '己' || bazi.charAt(i) == '辰' || bazi.charAt(i) == '丑' || bazi.charAt(i) == '戌' || bazi.charAt(i) == '未') {
                result[4] += 10;
            } else if (bazi.charAt(i) == '庚' || bazi.charAt(i) == '辛' || bazi.charAt(i) == '申' || bazi.charAt(i) == '酉') {
                result[0] += 10;
            } else if (bazi.charAt(i) == '壬' || bazi.charAt(i) == '癸' || bazi.charAt(i) == '亥' || bazi.charAt(i) == '子') {
                result[2] += 10;
            }
        }
        return result;
    }

    // 分转元，保留两位小数
    public static String priceFormat(String price) {
        // "1999" becomes 19.99 and formats as "19.99", while "5" gives "0.05"; non-numeric text
        // throws NumberFormatException.
        double priceResult = Double.valueOf(price) / 100.00;
        return String.format("%.2f", priceResult);
    }
}
