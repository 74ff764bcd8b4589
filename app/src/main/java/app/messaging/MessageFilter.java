/*
 * Boolean test over a ComponentContextRef combined with an integer index position.
 */
package app.messaging;

public interface MessageFilter {
    boolean test(ComponentContextRef componentContextRef, int index);
}
