/*
 * A boolean test on one Object input, so a lambda can implement it.
 */
package app.messaging;

public interface ItemFilter4 {
    boolean apply(Object input);
}
