/*
 * Ends the selector chain with a ViewOption read without a constant, defaulting to
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
 */
package app.messaging;

public final class Option5 extends GraphQlTree implements ViewHolderA2 {
    public Option5(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public ViewOption getViewA() {
        return getEnumValue(ViewOption.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
