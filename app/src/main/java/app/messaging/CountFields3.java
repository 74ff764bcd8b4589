/*
 * The interface that CountModel2 implements under the name CountFields, which the first commit
 * also gives to a class (CountFields.java); it stands here under its own name.
 */
package app.messaging;

public interface CountFields3 {
    String getCountLabel();
    int getCount();
}
