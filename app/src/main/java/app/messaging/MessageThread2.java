/*
 * The interface that MessageThreadModel implements under the name MessageThread, which the first
 * commit also gives to a class (MessageThread.java); it stands here under its own name.
 */
package app.messaging;

public interface MessageThread2 {
    EntryGroup getThread();
}
