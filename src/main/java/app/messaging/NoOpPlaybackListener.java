/*
 * A ReactionCallback2 that discards every playback, track, item, segment and binding notification.
 * It stores nothing, so any number or order of calls leaves no trace, and INSTANCE, built through
 * the int constructor, behaves exactly like a freshly constructed object. Arguments are never
 * read, so null items, triggers, labels or page numbers are accepted.
 */
package app.messaging;

/**
 * No-op [ReactionCallback2]. Every event is a no-op; [getPlaybackPosition]
 * returns 0; [getTrackIndex] returns 0.
 */
public final class NoOpPlaybackListener implements ReactionCallback2 {

  public static final NoOpPlaybackListener INSTANCE = new NoOpPlaybackListener(0);

  public NoOpPlaybackListener() {}

  @Override
  public void onPlaybackProgress(
      final float previous, final float current, final boolean scrubbing, final boolean rollback) {}

  @Override
  public void onTrackSelected(final SubscriptionTrigger trigger, final int index, final boolean manual) {}

  @Override
  public void onTrackToggle(final int track, final boolean paused) {}

  @Override
  public int getTrackIndex(final SubscriptionTrigger trigger) {
    // Zero whatever the trigger, so callers asking for the current track always see index 0.
    return 0;
  }

  @Override
  public void onTrackProgress(
      final SubscriptionTrigger trigger,
      final int current,
      final int target,
      final int offset,
      final long delay) {}

  @Override
  public void onPlaybackStart() {}

  @Override
  public void onPlaybackError(final PlaybackError error) {}

  @Override
  public void onStateChanged(final PlaybackState state) {}

  @Override
  public int getPlaybackPosition() {
    // Stays 0 regardless of what onPlaybackProgress reported, since progress is never stored.
    return 0;
  }

  /**
   * page is a boxed Integer and may be null; like every other argument it is ignored.
   */
  @Override
  public void onItemSelected(final PlaybackItem item, final Integer page, final int index, final boolean fromGesture) {}

  @Override
  public void onItemLayout(final PlaybackItem state, final int position, final int limit, final int current, final boolean changed) {}

  @Override
  public void onSegmentStart(final PlaybackItem state) {}

  @Override
  public void onSegmentSwitch(
      final SubscriptionRefreshReason reason,
      final PlaybackItem from,
      final Integer to,
      final boolean immediate) {}

  @Override
  public void onSegmentPrepared(final PlaybackItem state) {}

  @Override
  public void onSegmentRelease(final PlaybackItem state) {}

  @Override
  public void onSegmentReset(final PlaybackItem state) {}

  @Override
  public void onSegmentEnd(final PlaybackItem state) {}

  @Override
  public void onTrackLabel(final SubscriptionTrigger trigger, final String label) {}

  @Override
  public void onItemBound(final ItemViewHolder viewHolder, final int position) {}

  public NoOpPlaybackListener(int i) {}
}
