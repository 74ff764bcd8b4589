/*
 * The interface that PersistentDataSource implements under the name SearchDataSource, which the
 * first commit also gives to a class (SearchDataSource.java); it stands here under its own name.
 */
package app.messaging;

import app.messaging.MissedCallHandler;
import common.FuzzyFilter;
import kotlin.jvm.functions.Function1;

public interface SearchDataSource4 {
    void search(MissedCallHandler inputContext, String query, Function1 listener);
    void searchGroups(MissedCallHandler inputContext, String query, Function1 listener);
    void searchPages(MissedCallHandler inputContext, String query, Function1 listener);
    void searchPeople(MissedCallHandler inputContext, String query, Function1 listener);
    void setFilter(FuzzyFilter filter);
}
