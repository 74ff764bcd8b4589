/*
 * A state or record that holds a long value (the LongValue* holders, a long flag record,
 * exhausted, unopened).
 */
package app.messaging;

public interface LongWrapperBase {
}
