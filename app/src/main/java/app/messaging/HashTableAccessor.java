/*
 * Reads and writes int values in a table that may be a byte[], short[] or int[] array.
 */
package app.messaging;

public abstract class HashTableAccessor {

    public static int getElement(Object arr, int i) {
        // Byte and short entries come back unsigned, so a stored byte of -56 reads as 200.
        if (arr instanceof byte[]) return (int)(((byte[]) arr)[i] & 0xFF);
        if (arr instanceof short[]) return (char)(((short[]) arr)[i]);
        return ((int[]) arr)[i];
    }

    public static void setElement(Object arr, int i, int value) {
        if (arr instanceof byte[]) ((byte[]) arr)[i] = (byte) value;
        else if (arr instanceof short[]) ((short[]) arr)[i] = (short)value;
        else ((int[])arr)[i] = value;
    }
}
