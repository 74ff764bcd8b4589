/*
 * The mail store's (msys) result of the messaging thread module's query 9, as CatchUpQueryCallback
 * hands it on: its rows are read from the result set, with the adapter of the threads' serialized
 * metadata attached.
 */
package app.messaging;

import com.facebook.msys.cql.dataclasses.ThreadMetadataAdapter;
import com.facebook.msys.mci.CQLResultSet;

public final class MessagingThreadResult extends AbstractCqlRow {
    public ThreadMetadataAdapter metadataAdapter;

    public MessagingThreadResult(CQLResultSet resultSet) {
        super(resultSet);
    }
}
