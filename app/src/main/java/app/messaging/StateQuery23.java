/*
 * Two no-argument boolean queries, checkEditable and checkReadOnly.
 */
package app.messaging;

public interface StateQuery23 {
    boolean checkEditable();

    boolean checkReadOnly();
}
