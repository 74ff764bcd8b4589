/*
 * Size node giving an int value and a boolean, each read under its own fixed key.
 */
package app.messaging;

public final class SizeNode2 extends GraphQlTree implements SizeNodeModel {
    public SizeNode2(final int i, final int[] array) {
        super(i, array);
    }
    
    @Override
    public int getSizeValue() {
        return this.getIntValue(3560141);
    }
    
    @Override
    public boolean isSizeKnown() {
        return this.getBooleanValue(588471785);
    }
}
