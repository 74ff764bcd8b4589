/*
 * Mount binding that routes touches to a Kotlin function. On a ComponentHost it goes through the
 * host's handler holder; on any other view it uses a plain OnTouchListener.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.ComponentHost;

import kotlin.jvm.functions.Function1;

public final class TouchListenerBinding implements ViewFactory {
    public final Function1 handler;

    public TouchListenerBinding(final Function1 handler) {
        super();
        this.handler = handler;
    }

    @Override
    public MountResult bind(final ViewContext2 viewContext, final Object content, final Object layoutData) {
        final View castToView = MiscUtils.castToView(viewContext, content);
        if (castToView instanceof ComponentHost) {
            final ComponentHost componentHost = (ComponentHost)castToView;
            TouchHandlerHolder holder = componentHost.A09;
            // A host without a holder in A09 gets a new one installed via A0b. An existing holder
            // is reused and only its handler is replaced, so a second bind overwrites the first
            // handler.
            if (holder == null) {
                holder = new TouchHandlerHolder(0);
                componentHost.A0b(holder);
            }
            holder.handler = new ButtonActionSpec(null, null, this.handler);
        }
        else {
            // On a plain view this replaces any touch listener already set.
            castToView.setOnTouchListener(new FunctionTouchListener(this.handler, 2));
        }
        return new MountResult(new ImageSourceFunctionFactory(castToView, 97));
    }

    @Override
    public boolean shouldUpdate(final Object oldContent, final Object newContent, final Object oldLayoutData, final Object newLayoutData) {
        return ObjectComparer.areEqual(oldContent, newContent) ^ true;
    }
}
