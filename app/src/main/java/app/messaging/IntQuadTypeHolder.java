/*
 * Holds four int values and an ItemBinder reference in public fields.
 */
package app.messaging;

public final class IntQuadTypeHolder {

    public int value0;
    public int value1;
    public int value2;
    public int value3;
    public ItemBinder itemBinder;
}
