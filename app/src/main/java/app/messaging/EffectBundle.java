/*
 * Groups an int index, a TimeSpan, a MediaEffect and a String label.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class EffectBundle {
    public int index;
    public TimeSpan service;
    public MediaEffect effect;
    public String label;
}
