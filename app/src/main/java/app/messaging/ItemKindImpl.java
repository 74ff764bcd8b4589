/*
 * The picker's "loading more" item: one shared instance (DefaultValueHolder.defaultValue) that the
 * row visitors recognise by identity and show as a loading row. The int argument is ignored.
 */
package app.messaging;

public final class ItemKindImpl implements ItemKind2 {
    public ItemKindImpl(int i) {
    }
}
