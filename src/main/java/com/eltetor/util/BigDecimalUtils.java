/*
 * Decimal arithmetic on numbers passed as strings, each result rounded half-up to a caller-given
 * count of fractional digits and returned as a string, except the double overload of round. Every
 * method parses its inputs into BigDecimal, so text that is not a valid decimal makes the
 * constructor throw NumberFormatException. Each method taking a scale rejects a negative one with
 * IllegalArgumentException before parsing.
 */
package com.eltetor.util;

import java.math.BigDecimal;

public class BigDecimalUtils {
    public BigDecimalUtils() {
    }

    /**
     * 提供精确的加法操作。
     *
     * @param v1 被加数
     * @param v2 加数
     * @param scale   保留小数点后的位数
     * @return 两个参数的和
     */
    public static String add(String v1, String v2, int scale) {
        if (scale < 0)
            throw new IllegalArgumentException("保留的小数位数必须大于零");

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // Rounding happens once on the exact sum, e.g. add("1.005", "2", 2) sums to 3.005 and
        // returns "3.01".
        return b1.add(b2).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String sub(String v1, String v2, int scale) {
        if (scale < 0)
            throw new IllegalArgumentException("保留的小数位数必须大于零");

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String mul(String v1, String v2, int scale) {
        if (scale < 0)
            throw new IllegalArgumentException("保留的小数位数必须大于零");

        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).setScale(scale,BigDecimal.ROUND_HALF_UP).toString();
    }

    public static String div(String v1, String v2, int scale) {
        if (scale < 0)
            throw new IllegalArgumentException("保留的小数位数必须大于零"
            );
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // The quotient is rounded during the divide call, so a non-terminating result such as
        // div("1", "3", 2) gives "0.33" instead of throwing; a zero divisor still throws
        // ArithmeticException.
        return b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0)
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        // Going through Double.toString uses the shortest decimal form of the double, so
        // round(2.675, 2) sees "2.675" and returns 2.68, whereas new BigDecimal(2.675) would hold
        // the binary value just below it and round to 2.67.
        BigDecimal b = new BigDecimal(Double.toString(v));
        return b.setScale(scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static String round(String v, int scale) {
        if (scale < 0)
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        BigDecimal b = new BigDecimal(v);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 取余
     * @param scale 小数点后保留几位
     */
    public static String remainder(String v, String divisor, int scale){
        if (scale < 0)
            throw new IllegalArgumentException("保留的小数位数必须大于零");
        BigDecimal b = new BigDecimal(v);
        BigDecimal r = new BigDecimal(divisor);
        // The remainder keeps the sign of v, e.g. remainder("-7", "3", 0) gives "-1"; a zero
        // divisor throws ArithmeticException.
        return b.remainder(r).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * 比较大小，v1 大于 divisor 时返回 true
     */
    public static boolean compare(String v1, String divisor){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(divisor);
        // compareTo ignores scale, so "2.0" against "2" counts as equal and returns false; only a
        // strictly larger v1 returns true.
        if (b1.compareTo(b2) > 0){
            return true;
        }else {
            return false;
        }
    }

}
