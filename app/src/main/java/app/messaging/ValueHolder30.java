/*
 * The interface that DefaultInstanceHolderOne, DefaultInstanceHolderThree,
 * DefaultInstanceHolderTwo and LongValueHolder4 implement under the name ValueHolder, which the
 * first commit also gives to a class (ValueHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface ValueHolder30 {
}
