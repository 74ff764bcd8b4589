/*
 * Collects the result keys of every section's results into a list kept for commit, then passes the
 * section list unchanged to the section transformer. commit forwards the committed items to the
 * sink together with the keys from the latest filter call.
 */
package X;

import app.messaging.ListBuilders;
import app.messaging.MissedCallHandler;
import app.messaging.NullChecks;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import app.messaging.SearchStage;
import app.messaging.ResultSink;

public final class SectionResultStage implements SearchStage {
    public ResultSink sink;
    public SectionItemTransformer transformer;
    public ImmutableList resultKeys;

    @Override // X.SearchStage
    public boolean isEnabled() {
        return this.sink.isReady();
    }

    @Override // X.SearchStage
    public void commit(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        NullChecks.checkNotNull(immutableList);
        this.sink.onItemsFiltered(missedCallHandler, immutableList, this.resultKeys);
    }

    @Override // X.SearchStage
    public ImmutableList filter(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        NullChecks.checkNotNull(immutableList);
        ImmutableList.Builder builder = ListBuilders.newBuilder();
        Iterator iterator = CollectionIterators.of(immutableList);
        while (iterator.hasNext()) {
            Iterator resultIterator = CollectionIterators.of(((ResultSection) iterator.next()).results);
            while (resultIterator.hasNext()) {
                SearchResult result = (SearchResult) resultIterator.next();
                // Null results and results without a key are skipped. For example, a section of
                // three results where one lacks a key contributes two keys.
                if (result != null) {
                    ResultKey resultKey = result.resultKey;
                    if (resultKey != null) {
                        builder.add(resultKey);
                    }
                }
            }
        }
        // The keys are saved before transforming, so if the transformer throws, the new keys are
        // still in place.
        this.resultKeys = builder.build();
        return this.transformer.transform(missedCallHandler, immutableList);
    }
}
