/*
 * Merge rule for thread items: two items never count as the same thread, and they may merge only
 * when neither is a BroadcastThreadItem, so a pair with one broadcast item gives false.
 */
package app.messaging;

public final class ThreadPairMergeRule implements ItemDiffer {
  public static final ThreadPairMergeRule INSTANCE = new ThreadPairMergeRule(0);

  public ThreadPairMergeRule() {}

  public ThreadPairMergeRule(final int unused) {}

  @Override
  public boolean isSameThread(final MessageThreadInfo a, final MessageThreadInfo b) {
    return false;
  }

  @Override
  public boolean canMerge(final MessageThreadInfo a, final MessageThreadInfo b) {
    Preconditions2.checkNotNullParameter(a, 0);
    Preconditions2.checkNotNullParameter(b, 1);
    return (!(((a) instanceof BroadcastThreadItem)) && !(((b) instanceof BroadcastThreadItem)));
  }
}
