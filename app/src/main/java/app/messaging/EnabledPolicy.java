/*
 * The interface that AlwaysEnabledPolicy2 implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface EnabledPolicy {
    boolean isEnabled();
}
