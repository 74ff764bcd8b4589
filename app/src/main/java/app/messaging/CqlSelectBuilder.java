/*
 * A query builder of the CQL rows that labels are formatted from and thread links resolved from.
 */
package app.messaging;

public interface CqlSelectBuilder {
}
