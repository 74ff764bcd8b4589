/*
 * Single-field node whose getCount returns the int that getIntValue reads for one fixed key.
 */
package app.messaging;

public final class CountHolder6 extends GraphQlTree implements CountHolder2 {
    public CountHolder6(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public int getCount() {
        return this.getIntValue(94851343);
    }
}
