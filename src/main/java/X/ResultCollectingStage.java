/*
 * Collects the payloads and result keys of search result items into one list, then hands the items
 * to the injected transformer. filter stores that collected list in a field that commit later
 * passes to the sink, so commit depends on a prior filter call. When any payload is present and a
 * session-config flag is off, the transformer receives an empty list instead of the items.
 */
package X;

import app.messaging.ListBuilders;
import app.messaging.MissedCallHandler;
import app.messaging.CommonHelpers;
import app.messaging.NullChecks;
import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import app.messaging.ItemTransformer;
import app.messaging.SearchStage;
import app.messaging.PlaceholderContent;
import app.messaging.ResultSink;

public abstract class ResultCollectingStage implements SearchStage {
    public FbUserSession session;
    public ItemTransformer transformer;
    public ResultSink sink;
    public ImmutableList collected;

    @Override // X.SearchStage
    public boolean isEnabled() {
        return this.sink.isReady();
    }

    @Override // X.SearchStage
    public void commit(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        NullChecks.checkNotNull(immutableList);
        this.sink.onItemsFiltered(missedCallHandler, immutableList, this.collected);
    }

    @Override // X.SearchStage
    public ImmutableList filter(MissedCallHandler missedCallHandler, ImmutableList immutableList) {
        NullChecks.checkNotNull(immutableList);
        AbstractCollection resultKeys = Builtins.newCollection();
        ImmutableList.Builder builder = ListBuilders.newBuilder();
        // Cleared first, so that if an unexpected content type throws below, a later commit passes
        // null rather than the previous run's list.
        this.collected = null;
        Iterator iterator = CollectionIterators.of(immutableList);
        boolean hasPayload = false;
        while (iterator.hasNext()) {
            SearchResultItem item = (SearchResultItem) iterator.next();
            NullChecks.checkNotNullElement(item);
            SearchResultContent content = item.getContent();
            if (content instanceof ResultContent) {
                ResultPayload payload = ((ResultContent) content).result.payload;
                if (payload != null) {
                    builder.add(payload);
                    hasPayload = true;
                }
            } else if (!(content instanceof PlaceholderContent) && !(content instanceof SectionHeaderContent) && !(content instanceof LoadingContent)) {
                throw CommonHelpers.unexpectedBranch();
            }
            // Content is read a second time for keys. All keys are added only after the loop, so
            // the collected list holds every payload first, in input order, and then the keys.
            SearchResultContent keyContent = item.getContent();
            if (keyContent instanceof ResultContent) {
                ResultKey resultKey = ((ResultContent) keyContent).result.resultKey;
                if (resultKey != null) {
                    resultKeys.add(resultKey);
                }
                continue;
            }
            if (!(keyContent instanceof PlaceholderContent) && !(keyContent instanceof SectionHeaderContent) && !(keyContent instanceof LoadingContent)) {
                throw CommonHelpers.unexpectedBranch();
            }
        }
        if (!resultKeys.isEmpty()) {
            for (Object resultKey : resultKeys) {
                builder.add(resultKey);
            }
        }
        this.collected = builder.build();
        // Example: one result with a payload and the flag off means the transformer receives an
        // empty list, so no items pass on, while commit still reports the collected payload.
        if (hasPayload) {
            try {
                InjectorScopes.get(82292);
            } catch (Throwable th) {
                throw th;
            }
            if (!CommonHelpers.getBoolean(CommonHelpers.sessionConfig(this.session), 36319111038450071L)) {
                return this.transformer.transform(missedCallHandler, ImmutableList.of());
            }
        }
        return this.transformer.transform(missedCallHandler, immutableList);
    }
}
