/*
 * Base for types that each build an Android RenderEffect through createRenderEffect.
 */
package app.messaging;

import android.graphics.RenderEffect;

public abstract class RenderEffect2 {
    public abstract RenderEffect createRenderEffect();
}
