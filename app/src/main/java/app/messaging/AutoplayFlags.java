/*
 * The interface that AutoplaySetting implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface AutoplayFlags {
    String getAutoplayEffective();
    boolean isAutoplayAllowed();
}
