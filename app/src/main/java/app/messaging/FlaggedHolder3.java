/*
 * The interface that FlaggedNode implements under the name FlaggedHolder2, which the first commit
 * also gives to a class (FlaggedHolder2.java); it stands here under its own name.
 */
package app.messaging;

public interface FlaggedHolder3 {
    SignalValue getSignal();
    boolean isFlagged();
}
