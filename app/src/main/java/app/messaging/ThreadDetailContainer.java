/*
 * What ThreadDetailContainerNode gives: its one ThreadDetailHolder2 child.
 */
package app.messaging;

public interface ThreadDetailContainer {
    ThreadDetailHolder2 getThreadDetailHolder();
}
