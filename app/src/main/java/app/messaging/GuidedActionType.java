/*
 * Single-value enum naming the one guided action kind, execute.
 */
package app.messaging;

public enum GuidedActionType {
    EXECUTE_GUIDED_ACTION
}
