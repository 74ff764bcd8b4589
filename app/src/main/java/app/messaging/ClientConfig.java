package app.messaging;

/**
 * What its implementers give: build config name, client doc id for query, persist id for query,
 * schema for query.
 */
public interface ClientConfig {
    String buildConfigName();

    String clientDocIdForQuery(String docId);

    String persistIdForQuery(String docId);

    String schemaForQuery(String docId);
}
