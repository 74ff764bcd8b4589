/*
 * Public mutable fields that group an active flag, an effect item, an id string, a renderer and a
 * listener.
 */
package app.messaging;

import com.facebook.messaging.montage.model.art.EffectItem;

public final class EffectState {
    public boolean active;
    public EffectItem effectItem;
    public String effectId;
    public EffectRenderer renderer;
    public EffectErrorListener source;
}
