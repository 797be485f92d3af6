/*
 * Restricts an int to [min, max], returning the nearer bound outside it.
 */
package app.util;

public final class MathUtils {

    public static int clamp(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

}
