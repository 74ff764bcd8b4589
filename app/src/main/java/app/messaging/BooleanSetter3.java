/*
 * Single setter receiving one primitive boolean enabled state and returning nothing.
 */
package app.messaging;

public interface BooleanSetter3 {
    void setEnabled(boolean enabled);
}
