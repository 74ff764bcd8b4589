/*
 * The interface that FlaggedHolder implements under the name FlaggedWrapper, which the first
 * commit also gives to a class (FlaggedWrapper.java); it stands here under its own name.
 */
package app.messaging;

public interface FlaggedWrapper2 {
    FlaggedHolder3 getFlaggedNode();
    KeyHolderC getKeyHolder();
}
