/*
 * A holder of thread utilities; ThreadUtilHolderWrapper keeps one.
 */
package app.messaging;

public interface ThreadUtilHolder {
}
