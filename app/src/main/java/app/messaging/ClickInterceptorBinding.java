/*
 * Mount binding that installs a Kotlin function as the click handler of a ComponentHost by
 * wrapping it in a ClickHandler2 stored in A0A.
 */
package app.messaging;

import android.view.View;

import com.facebook.litho.ComponentHost;

import kotlin.jvm.functions.Function1;

public final class ClickInterceptorBinding implements ViewFactory {
    public final Function1 handler;

    public ClickInterceptorBinding(final Function1 handler) {
        super();
        this.handler = handler;
    }

    @Override
    public MountResult bind(final ViewContext2 viewContext, final Object content, final Object layoutData) {
        final View castToView = MiscUtils.castToView(viewContext, content);
        // Other view types get no handler at all, yet a result wrapping the view is still
        // returned. ViewStateResetter later clears A0A back to null.
        if (castToView instanceof ComponentHost) {
            final ComponentHost componentHost = (ComponentHost)castToView;
            componentHost.A0A = new ButtonActionSpec(null, null, this.handler);
        }
        return new MountResult(new ImageSourceFunctionFactory(castToView, 96));
    }

    @Override
    public boolean shouldUpdate(final Object oldContent, final Object newContent, final Object oldLayoutData, final Object newLayoutData) {
        return ObjectComparer.areEqual(oldContent, newContent) ^ true;
    }
}
