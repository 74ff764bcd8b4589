/*
 * The interface that ShareFlag implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ShareFlagInfo {
    boolean hasShareFlag();
    boolean isShareable();
}
