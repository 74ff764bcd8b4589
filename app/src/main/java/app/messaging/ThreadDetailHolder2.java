/*
 * The interface that ThreadDetailHolderNode implements under the name ThreadDetailHolder, which
 * the first commit also gives to a class (ThreadDetailHolder.java); it stands here under its own
 * name.
 */
package app.messaging;

public interface ThreadDetailHolder2 {
    ThreadDetail getThreadDetail();
}
