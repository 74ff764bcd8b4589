/*
 * Holds an int array and three int values. The array starts null.
 */
package app.messaging;

public final class IntArrayHolder162 {

    public int[] values;
    public int valueA;
    public int valueB;
    public int valueC;
}
