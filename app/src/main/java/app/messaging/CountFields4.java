/*
 * The interface that CountNode15 implements under the name CountFields, which the first commit
 * also gives to a class (CountFields.java); it stands here under its own name.
 */
package app.messaging;

public interface CountFields4 {
    String getId();
    int getCount();
}
