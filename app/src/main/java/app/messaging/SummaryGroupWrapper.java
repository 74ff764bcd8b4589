package app.messaging;

/**
 * A GraphQL node with: group.
 */
public interface SummaryGroupWrapper extends GraphQlNodeMarker {
    SummaryGroupHolder getGroup();
}
