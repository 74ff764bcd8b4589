/*
 * Reports a media kind as EnumKind2, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the default.
 */
package app.messaging;

public final class Preview extends GraphQlTree implements MediaKindSpec {
    public Preview(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public EnumKind2 getPreviewKind() {
        return getCachedEnum(-617021961, EnumKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
