/*
 * A holder of the thread database that ContextServiceB keeps as its helper.
 */
package app.messaging;

public interface TdbHolder {
}
