/*
 * Lookup table of int powers of ten, filled at class load.
 */
package app.messaging;

public abstract class PowersOfTen {
    public static final int[] value;

    static {
        // value[i] is 10 to the power i for i from 0 to 9, so value[3] is 1000. 10^9 is the
        // largest power of ten that fits in an int.
        int[] arr = new int[10];

        arr[0] = 1;
        arr[1] = 10;
        arr[2] = 100;
        arr[3] = 1000;
        arr[4] = 10000;
        arr[5] = 100000;
        arr[6] = 1000000;
        arr[7] = 10000000;
        arr[8] = 100000000;
        arr[9] = 1000000000;

        value = arr;
    }
}
