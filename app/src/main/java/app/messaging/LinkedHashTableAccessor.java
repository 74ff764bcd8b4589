/*
 * Gets and sets int values in whichever of byte[], short[] or int[] backs the table.
 */
package app.messaging;

public abstract class LinkedHashTableAccessor {

    public static int getElement(Object arr, int i) {
        if (arr instanceof byte[]) return (int)(((byte[]) arr)[i] & 0xFF);
        // The char cast widens a short without sign, so (short) -1 reads back as 65535.
        if (arr instanceof short[]) return (char)(((short[]) arr)[i]);
        return ((int[]) arr)[i];
    }

    public static void setElement(Object arr, int i, int value) {
        if (arr instanceof byte[]) ((byte[]) arr)[i] = (byte) value;
        else if (arr instanceof short[]) ((short[]) arr)[i] = (short)value;
        else ((int[])arr)[i] = value;
    }
}
