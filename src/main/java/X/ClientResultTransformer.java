/*
 * Converts client-side results into search results with a converter tagged with the client-results
 * data source. Input order is kept, and any result that the converter maps to null is dropped.
 */
package X;

import app.messaging.MissedCallHandler;
import app.messaging.NullChecks;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import app.messaging.ItemTransformer;

public final class ClientResultTransformer implements ItemTransformer {
    public final ClientResultConverter converter;

    @Override // X.ItemTransformer
    public ImmutableList transform(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        NullChecks.checkNotNull(immutableList);
        // Empty input returns a fresh empty list without creating a builder.
        if (immutableList.isEmpty()) {
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        Iterator iterator = CollectionIterators.of(immutableList);
        while (iterator.hasNext()) {
            ClientResult clientResult = (ClientResult) iterator.next();
            SearchResult result = this.converter.convert(clientResult.data);
            // Elements the converter cannot map come back null and are skipped, since Guava's
            // builder rejects null elements.
            if (result != null) {
                builder.add(result);
            }
        }
        return ImmutableListHelper.build(builder);
    }

    public ClientResultTransformer() {
        InjectorChecks.ensureLoaded(148214);
        ClientDataSourceIdentifier identifier = ClientDataSourceIdentifier.CLIENT_RESULTS;
        this.converter = new ClientResultConverter(identifier);
    }
}
