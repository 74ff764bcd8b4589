/*
 * The interface that CountContainerNode3 implements under the name CountContainer, which the first
 * commit also gives to a class (CountContainer.java); it stands here under its own name.
 */
package app.messaging;

public interface CountContainer3 {
    Countable getCountInfoB();
    Countable2 getCountInfoC();
    TotalCountable getCountInfoA();
}
