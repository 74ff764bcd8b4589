/*
 * The interface that FlagNodeHolder2 implements under the name FlagNodeHolder, which the first
 * commit also gives to a class (FlagNodeHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface FlagNodeHolder3 {
    FlagNode9 getFlagNode();
}
