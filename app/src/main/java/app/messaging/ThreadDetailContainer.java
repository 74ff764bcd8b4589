/*
 * The interface that ThreadDetailContainerNode implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface ThreadDetailContainer {
    ThreadDetailHolder2 getThreadDetailHolder();
}
