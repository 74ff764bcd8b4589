/*
 * The interface that FlagDOwner implements under the name VisibleFlagHolder, which the first
 * commit also gives to an abstract class (VisibleFlagHolder.java); it stands here under its own
 * name.
 */
package app.messaging;

public interface VisibleFlagHolder2 {
    VisibleFlag getVisibleFlag();
}
