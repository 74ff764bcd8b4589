package app.messaging;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class EntryJsonParser {
    public static void parseEntry(AbstractCollection collection, Iterator it, RowRequest request) {
        // Consumes exactly one element; an exhausted iterator throws NoSuchElementException.
        GraphQlNode entryData = (GraphQlNode) it.next();
        EntryFactory factory = EntryFactory.INSTANCE;
        JsonPayload payload = new JsonPayload(entryData.json);

        PrimitiveWrapper rawData = new PrimitiveWrapper();
        rawData.primitive = payload;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        String key = request.key;
        List tags = request.tags;
        EntrySource source = request.source;
        boolean enabled = request.enabled;

        // Copies key, tags, source and enabled, and sets the second field to null and the long to
        // 0. Null rows are not added.
        RowModel row = factory.build(new RowRequest(key, null, tags, rawData, source, 0L, enabled));
        if (row != null) {
            collection.add(row);
        }
    }
}
