/*
 * A view that RatingSubtitleProvider, ThreadMemberSubtitleProvider implement. It holds only the
 * methods that the implementers mark @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface SubtitleProvider {
    CharSequence getStatusText();

    ImmutableList getSubtitles();
}
