/*
 * The interface that Flag14 and FlagWrapper9 implement under the name FlagModel, which the first
 * commit also gives to a class (FlagModel.java); it stands here under its own name.
 */
package app.messaging;

public interface FlagModel8 {
    boolean isFlagged();
}
