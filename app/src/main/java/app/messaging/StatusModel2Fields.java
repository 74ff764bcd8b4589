/*
 * A status that is on or off.
 */
package app.messaging;

public interface StatusModel2Fields {
    boolean isEnabled();
}
