/*
 * Checks that BigDecimalUtils does decimal arithmetic on numeric strings and rounds half up to the
 * given scale, e.g. 1.005 + 2 = 3.005 becomes 3.01, and that it rejects a negative scale.
 */
package com.eltetor.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BigDecimalUtilsTest {

    @Test
    public void sumsRoundHalfUpWithoutBinaryError() {
        assertEquals("0.30", BigDecimalUtils.add("0.1", "0.2", 2));
        assertEquals("3.01", BigDecimalUtils.add("1.005", "2", 2));
        assertEquals("29.97", BigDecimalUtils.mul("9.99", "3", 2));
        assertEquals("0.33", BigDecimalUtils.div("1", "3", 2));
        assertEquals("-5.00", BigDecimalUtils.sub("10", "15", 2));
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesNegativeScale() {
        BigDecimalUtils.add("1", "2", -1);
    }
}
