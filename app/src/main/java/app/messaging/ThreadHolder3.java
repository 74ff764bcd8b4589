/*
 * The interface that ThreadHolderNode implements under the name ThreadHolder, which the first
 * commit also gives to several classes; it stands here under its own name.
 */
package app.messaging;

public interface ThreadHolder3 {
    ThreadDetail getThread();

    ReelCollectionHolder getThreadCollection();
}
