/*
 * clamp with bounds 0 and 3: -2 gives 0, 2 stays 2, and 5 gives 3.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilsTest {

    @Test
    public void clampBoundsTheValue() {
        assertEquals(0, MathUtils.clamp(-2, 0, 3));
        assertEquals(2, MathUtils.clamp(2, 0, 3));
        assertEquals(3, MathUtils.clamp(5, 0, 3));
    }
}
