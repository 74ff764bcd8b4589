/*
 * The interface that TextValueModel implements under the name TextValue, which the first commit
 * also gives to a class (TextValue.java); it stands here under its own name.
 */
package app.messaging;

public interface TextValue14 {
    String getValue();
}
