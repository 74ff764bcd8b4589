/*
 * Delivers a query string to the search bar's query listener when run.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class MetaAiSearchBarQueryRunnable implements Runnable {

    public final MetaAiSearchBarComponent component;

    public final String query;

    public MetaAiSearchBarQueryRunnable(MetaAiSearchBarComponent component, String str) {
        this.component = component;
        this.query = str;
    }

    @Override
    public final void run() {
        MetaAiSearchBarComponent metaAiSearchBarComponent = this.component;
        // The listener is read at run time; if it is null, the query is dropped. The query itself
        // was fixed at construction.
        Function1 function1 = metaAiSearchBarComponent.onQueryChanged;
        if (function1 != null) {
            String str = this.query;
            function1.invoke(str);
        }
    }
}
