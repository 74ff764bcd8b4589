/*
 * A search source with an identifier and a friendly name. It tracks Binder3 items, builds LoadMode
 * results and releases its resources in cleanup.
 */
package app.messaging;

import com.facebook.messaging.search.constants.DataSourceIdentifier;

public interface SearchDataSource3 {
   void addItem(Binder3 p1);
   DataSourceIdentifier getSourceId();
   void removeItem(Binder3 p1);
   LoadMode createResult(MissedCallHandler p1, Object p2);
   void cleanup();
   String getFriendlyName();
}
