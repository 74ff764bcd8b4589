/*
 * The interface that CountFields2 implements under the name CountModel, which the first commit
 * also gives to a class (CountModel.java); it stands here under its own name.
 */
package app.messaging;

public interface CountModel7 {
    CountFragment getCount();
}
