package app.messaging;

/**
 * A GraphQL node with: summary holder, summary list.
 */
public interface InboxSectionNode extends GraphQlNodeMarker {
    StoryTopLevelEdgeWrapper getSummaryHolder();
    InboxSummaryListNode getSummaryList();
}
