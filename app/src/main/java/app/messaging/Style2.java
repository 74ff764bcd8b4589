/*
 * Ends the badge chain by returning a StatusState2, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed
 * as the default for values the reader cannot map.
 */
package app.messaging;

public final class Style2 extends GraphQlTree implements ContextHolderB4 {
    public Style2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public StatusState2 getContextB() {
        return getCachedEnum(-611806518, StatusState2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
