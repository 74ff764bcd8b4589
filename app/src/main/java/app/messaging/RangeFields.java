/*
 * A range node's two enum fields, its type and its unit, as RangeModel2 reads them.
 */
package app.messaging;

public interface RangeFields {
    RangeType getRangeType();

    RangeUnit getRangeUnit();
}
