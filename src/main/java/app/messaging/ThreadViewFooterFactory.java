/*
 * Builds a ThreadHolderB for ThreadViewOptions on every surface except
 * ProductSurface.META_AI_MSGR_THREAD_VIEW. A missing rich config is replaced by one constructed in
 * place, and the surface check then runs on that object. The holder receives the source, title
 * provider, rich config, and the first TimedEventListener in the bound item list. It also receives
 * three actions built from the context and item list: two ActionRunners and a DispatchFunction2
 * that also takes the title provider.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ThreadViewFooterFactory implements ComponentFactory3 {
    public ThreadViewFooterFactory() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider display, Config config, ItemList bound, PreviewOptions options) {
        ArgChecks.checkFourNotNull(context, display, options, bound);
        if (!(options instanceof ThreadViewOptions)) {
            return null;
        }
        ThreadViewOptions threadOptions = (ThreadViewOptions) options;
        RichResponseContainerConfig rich = config == null ? null : config.richResponseConfig;
        if (rich == null) {
            // The config built here stands in for a null one, and this same object is also what
            // ends up on the holder.
            rich = new RichResponseContainerConfig(null, -1, -1, false, false, false, false, false, false, false, false, false, false, false);
        }
        if (rich.productSurface == ProductSurface.META_AI_MSGR_THREAD_VIEW) {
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
            // The search stops at the first TimedEventListener key; a value of another type leaves
            // component null.
            if (ViewHelpers.isAssignableFromType(TimedEventListener.class, key)) {
                component = (TimedEventListener) (aux instanceof TimedEventListener ? aux : null);
                break;
            }
        }
        // The two ActionRunners are built from the same context and item list and differ only in
        // the integer passed to create.
        ActionRunner primary = ActionRunner.create(context, bound, 7);
        DispatchFunction2 onClick = DispatchFunction2.create(context, bound, display, 33);
        ActionRunner secondary = ActionRunner.create(context, bound, 8);
        // source is checked only after all three actions have been built.
        Checks.checkNotNullParameter(source);
        ThreadHolderB holder = new ThreadHolderB();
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

    public ThreadViewFooterFactory(int i) {
    }
}
