/*
 * Gives a remainder that carries the divisor's sign: floorMod(-7, 3) yields 2, where -7 % 3 yields
 * -1.
 */
package app.messaging;

public abstract class MathUtil {

    public static int floorMod(int i, int j) {
        int k = i % j;
        return k == 0 ? 0 : (((i ^ j) >> 0x1f) | 1) <= 0 ? k + j : k;
    }
}
