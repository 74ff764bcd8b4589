/*
 * A summary node: SummaryNode3 gives a summary text and a type name, SummaryInfoModel a metadata
 * node and a media node; a model answers null for what it doesn't give.
 */
package app.messaging;

public interface SummaryInfo extends GraphQlNodeMarker {
    default String getSummary() {
        return null;
    }

    default String getTypeName() {
        return null;
    }

    default Metadata getMetadataInfo() {
        return null;
    }

    default Media6 getSummaryInfo() {
        return null;
    }
}
