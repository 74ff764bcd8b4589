/*
 * The interface that CountHolderNode implements under the name CountHolderModel, which the first
 * commit also gives to a class (CountHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface CountHolderModel2 {
    CountModel8 getCountRef();
}
