/*
 * The common type of BweComponentsRecord, RangeSummary and SampleTotals.
 */
package app.messaging;

public interface TimelineWindow {
}
