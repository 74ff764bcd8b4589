/*
 * The interface that ValueModel2 implements under the name ValueFields, which the first commit
 * also gives to a class (ValueFields.java); it stands here under its own name.
 */
package app.messaging;

public interface ValueFields2 {
    String getValueText();
    int getValue();
}
