/*
 * Builds a MessagingSession for MetaAiThreadOptions whenever the surface is not
 * ProductSurface.META_AI_MSGR_THREAD_VIEW. That includes a missing config, rich config or surface.
 * Image-source extras fall back to an empty map, and the thread, title provider, item list and
 * default style are stored on the session.
 */
package app.messaging;

import android.content.Context;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class ThreadStateFactory2 implements ComponentFactory3 {
    public ThreadStateFactory2() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        MessagingHelpers2.requireLeading(display, options, bound);
        if (!(options instanceof MetaAiThreadOptions)) {
            return null;
        }
        MetaAiThreadOptions threadOptions = (MetaAiThreadOptions) options;
        RichResponseContainerConfig rich = config == null ? null : config.richResponseConfig;
        ProductSurface surface = rich == null ? null : rich.productSurface;
        // A null config, rich config or surface compares unequal here, so each of those cases goes
        // on to build a session.
        if (surface == ProductSurface.META_AI_MSGR_THREAD_VIEW) {
            return null;
        }
        long id = MessagingSession.ID;
        ThreadRef ref = threadOptions.thread;
        Map imageSource = rich == null ? null : rich.imageSourceExtras;
        // When rich or its extras are missing, the session gets the map from MapFactory2.emptyMap
        // instead of null.
        if (imageSource == null) {
            imageSource = MapFactory2.emptyMap();
        }
        BaseStyle style = ComponentBox.DEFAULT;
        // The thread ref is checked here, after the surface test, so a null thread is not caught
        // by the early returns.
        Checks.checkNotNullValue(ref);
        Checks.checkNotNullArgument(imageSource);
        MessagingSession session = new MessagingSession();
        session.thread = ref;
        session.titleProvider = display;
        session.itemList = bound;
        session.imageSourceExtras = imageSource;
        session.style = style;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return session;
    }

    public ThreadStateFactory2(int i) {
    }
}
