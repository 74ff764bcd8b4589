/*
 * Holds two boolean flags, a presence check for each, an IntHolder14 counter child and an id.
 */
package app.messaging;

public final class FlagsBlock extends GraphQlTree implements FlagsBlockModel {
    public FlagsBlock(int type, int[] fields) {
        super(type, fields, 0);
    }

    /**
     * hasEnabled tests presence of this same key, -186632927, and so covers exactly this flag.
     */
    @Override
    public boolean isEnabled() {
        return this.getBooleanValue(-186632927);
    }

    /**
     * Paired with hasVisible, which tests the same key, 1919370462.
     */
    @Override
    public boolean isVisible() {
        return this.getBooleanValue(1919370462);
    }

    @Override
    public IntHolderModel getCounter() {
        return (IntHolderModel)this.getCachedNullableTree(-2043453801, IntHolder14.class, -524270494);
    }

    @Override
    public boolean hasEnabled() {
        return this.hasFieldValue(-186632927);
    }

    @Override
    public boolean hasVisible() {
        return this.hasFieldValue(1919370462);
    }

    @Override
    public String getId() {
        return this.getIdString();
    }
}
