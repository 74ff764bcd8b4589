package app.messaging;

/**
 * A GraphQL node with: start date, end date.
 */
public interface DateRangeModel extends GraphQlNodeMarker {
    GraphQlTreeType getStartDate();

    GraphQlTreeType getEndDate();
}
