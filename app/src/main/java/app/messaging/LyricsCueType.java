/*
 * Stateless key object for lyrics cue metadata; LyricsCueProvider returns its INSTANCE from
 * getKey.
 */
package app.messaging;

public final class LyricsCueType implements ComposerFactory {

    public static final LyricsCueType INSTANCE = new LyricsCueType(0);

    public LyricsCueType() {
    }

    public LyricsCueType(int i) {
    }
}
