/*
 * Builds a ThreadHolder for ThreadViewOptions only on ProductSurface.META_AI_MSGR_THREAD_VIEW, the
 * one surface the footer factory skips. Unlike the footer, it requires a config, and it uses two
 * PopupActions in place of ActionRunners. It keeps the same first-TimedEventListener lookup and a
 * DispatchFunction2 built from the context, item list and title provider.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ThreadViewHeaderFactory implements ComponentFactory3 {
    public ThreadViewHeaderFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        MessagingUtils2.checkFourNotNull(context, display, options, bound);
        if (!(options instanceof ThreadViewOptions)) {
            return null;
        }
        ThreadViewOptions threadOptions = (ThreadViewOptions) options;
        if (config == null) {
            return null;
        }
        RichResponseContainerConfig rich = config.richResponseConfig;
        // A null rich config or any other surface returns null; no default config is substituted
        // here.
        if (rich == null || rich.productSurface != ProductSurface.META_AI_MSGR_THREAD_VIEW) {
            return null;
        }
        ThreadSource source = threadOptions.source;
        Iterator iterator = ItemList.iterate(TimedEventListener.class, bound);
        TimedEventListener component = null;
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Map.Entry nextEntry = CollectionFactory.nextEntry(iterator);
            StableKeyed key = DrawableFactory.entryKey(nextEntry);
            Object aux = nextEntry.getValue();
            // The search stops at the first key match; a value of another type leaves component
            // null.
            if (ViewHelpers.isAssignableFromType(TimedEventListener.class, key)) {
                component = (TimedEventListener) (aux instanceof TimedEventListener ? aux : null);
                break;
            }
        }
        // The two PopupActions share their inputs and differ only in the integer passed to
        // createAction.
        PopupAction primary = PopupAction.createAction(context, bound, 164);
        DispatchFunction2 onClick = DispatchFunction2.create(context, bound, display, 24);
        PopupAction secondary = PopupAction.createAction(context, bound, 165);
        // source is checked only after the actions are built, so those calls run even when source
        // is null.
        Checks.checkNotNullParameter(source);
        ThreadHolder holder = new ThreadHolder();
        holder.titleProvider = display;
        holder.source = source;
        holder.richResponseConfig = rich;
        holder.eventListener = component;
        holder.primaryAction = primary;
        holder.clickAction = onClick;
        holder.secondaryAction = secondary;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    public ThreadViewHeaderFactory(int i) {
    }
}
