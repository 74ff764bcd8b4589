/*
 * Immutable bundle of a MatchCheck trigger, a SubtitleMode and an active flag; the constructor
 * takes the mode before the flag.
 */
package app.messaging;

/**
 * Subtitle entry
 */
public final class SubtitleEntry {
    public final MatchCheck first;
    public final boolean enabled;
    public final SubtitleMode second;

    public SubtitleEntry(MatchCheck trigger, SubtitleMode mode, boolean active) {
        this.first = trigger;
        this.enabled = active;
        this.second = mode;
    }
}
