/*
 * Holds a ThreadSummary with thread id, name, preview text and participant name.
 */
package app.messaging;

public final class ThreadInfo {
  public ThreadSummary threadSummary;
  public String threadId;
  public String threadName;
  public String previewText;
  public String participantName;
}
