/*
 * The kind of an operation: which optimization a rule applies, or which op an identity is paired with.
 */
package app.messaging;

public interface OpType {
}
