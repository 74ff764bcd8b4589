/*
 * The interface that ErrorValue and IntValue2 implement under the name ResultValue, which the
 * first commit also gives to a class (ResultValue.java); it stands here under its own name.
 */
package app.messaging;

public interface ResultValue2 {
}
