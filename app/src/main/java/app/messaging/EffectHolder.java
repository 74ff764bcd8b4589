/*
 * Groups a String label, a TimeSpan and a MediaEffect, without an index.
 */
package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public final class EffectHolder {
    public String label;
    public TimeSpan service;
    public MediaEffect effect;
}
