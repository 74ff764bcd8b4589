/*
 * A range that a RangeFactory creates over a source.
 */
package app.messaging;

public class CreatedRange {
}
