/*
 * Registers Kotlin Function1 observers for query, state, results and errors, each scoped by a
 * handler and a string key. SearchListener2 instances can also be added directly.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public interface SearchObservable {
   void observeQuery(MissedCallHandler p1, String p2, Function1 p3);
   void observeState(MissedCallHandler p1, String p2, Function1 p3);
   void observeResults(MissedCallHandler p1, String p2, Function1 p3);
   void observeErrors(MissedCallHandler p1, String p2, Function1 p3);
   void addSearchListener(SearchListener2 p1);
}
