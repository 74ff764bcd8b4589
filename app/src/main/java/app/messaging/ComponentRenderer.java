package app.messaging;

import android.content.Context;

/**
 * The base of the renderers that turn a message attachment into a component; each is made for
 * the context it renders in.
 */
public abstract class ComponentRenderer {
    public final Context context;

    protected ComponentRenderer(Context context) {
        this.context = context;
    }
}
