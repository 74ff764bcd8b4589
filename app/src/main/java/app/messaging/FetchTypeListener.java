/*
 * Receives a fetch type as a primitive int constrained by the QueryableDataSource$FetchType
 * annotation.
 */
package app.messaging;

import com.facebook.xapp.messaging.datafetch.interfaces.QueryableDataSource$FetchType;

public interface FetchTypeListener {
    void onFetch(@QueryableDataSource$FetchType int fetchType);
}
