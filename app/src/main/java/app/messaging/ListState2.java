/*
 * The common type of EmptyState7, IntegerListState, LoadingState9, PopulatedState and
 * SegmentListState.
 */
package app.messaging;

public interface ListState2 {
}
