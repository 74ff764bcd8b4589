/*
 * Searches local contacts for a trimmed query, limited to the allowed key set, and converts each
 * hit to a row. The rows are then filtered and merged. Finally each row is transformed with the
 * search context synchronizer's request, which carries the query. A null or empty query returns an
 * empty list. An empty allowedKeys set skips the contact search, but the merge step still runs.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.search.constants.ClientDataSourceIdentifier;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class LocalContactsSearchDataSource implements SearchDataSource2 {
    public Context context;
    public FbUserSession userSession;
    public Provider4 syncProvider;
    public Provider4 searchProvider;
    public Provider4 uHolder;
    public ThreadLookup itemConverter;
    /**
     * These keys are passed to the contact search. When the set is empty, no search is made at
     * all.
     */
    public ImmutableSet allowedKeys;
    public String friendlyName;

    @Override
    public DataSourceIdentifier getSourceId() {
        return ClientDataSourceIdentifier.A0a;
    }

    @Override
    public ImmutableList getResults(MissedCallHandler scope, Object item) {
        String query = (String) item;
        if (query != null && !StringUtils.isEmpty(query)) {
            // Trim rejected characters from both ends
            int endIndex = query.length() - 1;
            int startIndex = 0;
            boolean foundStart = false;
            while (startIndex <= endIndex) {
                int checkIndex = foundStart ? endIndex : startIndex;
                boolean isInvalid = MessagingUtils2.isCharInvalid(query, checkIndex);
                if (!foundStart) {
                    if (!isInvalid) {
                        foundStart = true;
                    } else {
                        startIndex++;
                    }
                } else {
                    if (!isInvalid) {
                        break;
                    } else {
                        endIndex--;
                    }
                }
            }
            String trimmedQuery = MessagingUtils2.substringRange(endIndex, startIndex, query);

            ImmutableSet keys = this.allowedKeys;
            AbstractCollection contacts;
            if (keys.isEmpty()) {
                contacts = ImmutableList.of();
            } else {
                ImmutableList.Builder itemsBuilder = ImmutableList.builder();

                Iterator iterator = ProviderFactory.iteratorOf(((ContactSearchClient) this.searchProvider.get()).search(
                        this.userSession,
                        keys,
                        trimmedQuery,
                        -1
                ));

                while (iterator.hasNext()) {
                    ParticipantFactory2 contact = (ParticipantFactory2) iterator.next();

                    // The converter may return null. Those contacts are dropped rather than added.
                    Attachment2 attachment = itemConverter.convert(contact);

                    if (attachment != null) {
                        itemsBuilder.add(attachment);
                    }
                }

                contacts = ListBuilders.build(itemsBuilder);
            }

            ResultsMergerConfig mergerConfig = (ResultsMergerConfig) ServiceLocator5.getService(116270);
            Object filter = ServiceLocator5.getService(116271);
            // The filter service must be present even when there are no contacts to filter.
            Preconditions2.requireNonNull(filter);
            ImmutableList merged = ResultsMerger.merge(mergerConfig,
                    contacts.isEmpty()
                            ? ImmutableList.of()
                            : ExecutorHolder4.toImmutableList(Transforms.transform(new ResultFilterFunction(filter, 9), contacts)));
            uHolder.get();
            SearchContextSynchronizer synchronizer = (SearchContextSynchronizer) syncProvider.get();
            Preconditions2.checkElementIndex(merged, 1);
            if (StringUtils.isEmpty(query)) {
                return merged;
            }
            SearchRequest request = synchronizer.searchRequest;
            // The request query comes from trimToString on the original query, not from the
            // trimmed query used for the search.
            String normalizedQuery = MessagingHelpers2.trimToString(query);
            Preconditions2.checkNotNull(normalizedQuery);
            // The synchronizer's request object is changed in place, so it keeps the query of the
            // latest call and is then applied to every merged row.
            request.query = normalizedQuery;
            return ImmutableList.copyOf(Transforms.transform(request, merged));
        }
        return ImmutableList.of();
    }

    @Override
    public String getFriendlyName() {
        return friendlyName;
    }
}
