/*
 * The data that a ContextCallback3 receives with its Context.
 */
package app.messaging;

public interface ContextData {
}
