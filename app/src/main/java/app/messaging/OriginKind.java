/*
 * Origin of a KeyedRecord.
 */
package app.messaging;

public interface OriginKind {
}
