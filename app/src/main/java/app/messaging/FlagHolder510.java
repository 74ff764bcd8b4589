/*
 * The interface that FlagModel5 implements under the name FlagHolder5, which the first commit also
 * gives to a class (FlagHolder5.java); it stands here under its own name.
 */
package app.messaging;

public interface FlagHolder510 {
    boolean isFlagged();
    String getFlagText();
}
