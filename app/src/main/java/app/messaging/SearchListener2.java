/*
 * Search progress listener covering query edits, source selection, per-source loads and errors,
 * and final results.
 */
package app.messaging;

import com.facebook.messaging.search.constants.DataSourceIdentifier;

public interface SearchListener2 {
   void onQueryChanged(MissedCallHandler p1, String p2);
   /**
    * A DataSourceIdentifier names the source, and an int and a boolean follow the two strings.
    */
   void onSearchResults(SearchSession p1, DataSourceIdentifier p2, MissedCallHandler p3, String p4, String p5, int p6, boolean p7);
   void onSourceSelected(DataSourceIdentifier p1, MissedCallHandler p2, String p3);
   void onSourceLoaded(SearchSession p1, DataSourceIdentifier p2, String p3, String p4, int p5, long p6);
   /**
    * Carries both a boxed Long, which may be null, and a primitive long.
    */
   void onSourceError(DataSourceIdentifier p1, Long p2, String p3, long p4);
}
