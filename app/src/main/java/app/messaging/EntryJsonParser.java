/*
 * Converts the next iterator element into a row through EntryFactory and adds it to the collection
 * unless the factory returns null.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class EntryJsonParser {
    public static void parseEntry(AbstractCollection collection, Iterator it, ComponentInput request) {
        // Takes exactly one element, so callers check hasNext first; an element that is not a
        // GraphQlNode fails the cast.
        GraphQlNode entryData = (GraphQlNode) it.next();
        EntryFactory factory = EntryFactory.INSTANCE;
        GraphQlNode payload = new GraphQlNode(entryData.json);

        PrimitiveWrapper rawData = new PrimitiveWrapper();
        rawData.primitive = payload;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        String key = request.key;
        List tags = request.children;
        EmbeddedScreensDataModel source = request.screens;
        boolean enabled = request.flagged;

        // Copies key, children, screens and flag from the request, with the rewrapped json as
        // payload and null and 0L in the other slots.
        RowModel row = factory.build(new ComponentInput(key, null, tags, rawData, source, 0L, enabled));
        if (row != null) {
            collection.add(row);
        }
    }
}
