/*
 * Builds image layout output measured by EmptyDrawable, with content from LottieOverlayFactory and
 * a click handler tied to a located service and this component.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class ImageLoadComponent extends BaseComponent2 {
    public Drawable placeholder;
    public long timestamp;
    public Uri uri;
    public ComponentBox style;

    @Override
    public ComponentOutput createComponent(Dispatcher4 dispatcher4) {
        Preconditions2.checkNotNullArgument(dispatcher4);
        // The service is looked up again on every call, before the click handler that receives it
        // is created.
        Object service = ServiceLocator5.getService(16407);
        EmptyDrawable emptyDrawable = EmptyDrawable.INSTANCE;
        ChildSpec buildComponent = ExecutorHolder4.buildComponent(dispatcher4, ExecutorHolder4.createArgsWithDefault(LottieOverlayFactory.INSTANCE, null, true), ClickFactory.createClick(service, this, 73));
        return ViewUtils2.createRowState(this.style, emptyDrawable, buildComponent);
    }
}
