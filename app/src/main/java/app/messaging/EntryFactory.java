/*
 * The shared entry helpers (one instance); EntryFactoryMapHolder keeps it beside its map. Members
 * come with the callers that use them.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

public final class EntryFactory {
    public static final EntryFactory INSTANCE = new EntryFactory();

    /** The row factories that build asks, in the order they are asked. */
    public final List<RowFactory> factories = new ArrayList<>();

    private EntryFactory() {
    }

    /**
     * The row that the first of the factories builds from the input (EntryJsonParser.parseEntry
     * hands each entry here); null when none of them recognises the input.
     */
    public RowModel build(ComponentInput input) {
        for (RowFactory factory : factories) {
            RowModel row = factory.createRow(input);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    /** The name CompositeCardParser gives build, for the inputs of a card's children. */
    public RowModel resolveRow(ComponentInput input) {
        return build(input);
    }
}
