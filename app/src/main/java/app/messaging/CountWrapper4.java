/*
 * The interface that CountHolderNode3 implements under the name CountWrapper, which the first
 * commit also gives to a class (CountWrapper.java); it stands here under its own name.
 */
package app.messaging;

public interface CountWrapper4 {
    CountHolder getCountNode();
}
