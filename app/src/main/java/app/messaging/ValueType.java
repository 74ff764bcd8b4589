/*
 * A counted value (a count, a char count, unique and grouped unique counts, a string set), each
 * equal by its value.
 */
package app.messaging;

public interface ValueType {
}
