/*
 * The interface that ThreadContainerNode implements under the name ThreadContainer, which the
 * first commit also gives to a class (ThreadContainer.java); it stands here under its own name.
 */
package app.messaging;

public interface ThreadContainer2 {
    ThreadHolder3 getThreadHolder();
}
