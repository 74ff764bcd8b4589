/*
 * The interface that Flags2 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface FlagsInfo {
    boolean isHidden();
    boolean isSponsored();
}
