/*
 * What ThreadDetailNode gives: a thread's debug id, label and id (ThreadDetailHolderNode reads its
 * child through it).
 */
package app.messaging;

public interface ThreadDetail {
    String getDebugId();
    String getThreadLabel();
    String getId();
}
