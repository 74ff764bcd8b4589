package app.messaging;

/**
 * A GraphQL node with: summary, summary ref, event details, event ref, status info, media info.
 */
public interface CallActionType extends GraphQlNodeMarker {
    TwoStrings getSummary();

    TwoStrings2 getSummaryRef();

    ThreadSettings3 getEventDetails();

    Flags getEventRef();

    Counts2 getStatusInfo();

    TripleString5 getMediaInfo();
}
