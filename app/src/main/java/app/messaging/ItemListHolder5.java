/*
 * Mutable holder exposing one untyped list field as a ComposerStateItem.
 */
package app.messaging;

import java.util.List;

public final class ItemListHolder5 implements ComposerStateItem {
    public List items;
}
