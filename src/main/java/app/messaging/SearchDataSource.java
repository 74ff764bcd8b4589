/*
 * Holds the state for one search data source: the context, a listener function, a result factory
 * service, a lock object, a map named pending, and the SearchTextProvider that turns items into
 * keys and search text.
 */
package app.messaging;

import android.content.Context;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

public final class SearchDataSource {
    public final Context context;
    public final Function1 listener;
    public final ResultFactory5 resultFactory;
    public final Object lock;
    public final LinkedHashMap pending;
    public final SearchTextProvider provider;

    public SearchDataSource(Context context, SearchTextProvider searchTextProvider) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkNotNullValue(searchTextProvider);
        this.context = context;
        this.listener = DispatchFunction7.create(112);
        this.resultFactory = (ResultFactory5) ServiceLocator6.getService(116247);
        this.lock = CollectionFactory.newLock();
        this.pending = CoroutineUtils.newMap();
        // ensureComponent runs with the context before provider is stored. The result factory is
        // looked up with the same ServiceLocator6 id that ThreadSearchTextProvider uses.
        ComponentLocator2.ensureComponent(context, 65605);
        this.provider = searchTextProvider;
    }
}
