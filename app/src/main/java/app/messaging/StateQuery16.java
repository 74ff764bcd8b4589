/*
 * Two no-argument boolean queries, checkFocused and checkHovered.
 */
package app.messaging;

public interface StateQuery16 {
    boolean checkFocused();

    boolean checkHovered();
}
