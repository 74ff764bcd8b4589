/*
 * Checks that context, title provider, payload and items are present. Only for an IterationModel
 * payload with a non-null config, it then walks the TimedEventListener entries of items. Every
 * path returns null.
 */
package app.messaging;

import android.content.Context;

import java.util.Iterator;

public final class IterationMapper implements ComponentFactory3 {
    public IterationMapper() {
    }

    @Override
    public BaseComponent createPresenter(Context context, TitleProvider titleProvider, Config config, ClassIterables items, PreviewOptions payload) {
        MessagingUtils2.checkFourNotNull(context, titleProvider, payload, items);
        if (payload instanceof IterationModel && config != null) {
            Iterator iterator = ClassIterables.iteratorOf(TimedEventListener.class, items);
            // Advances to the first listener entry; the match itself is not used.
            while (iterator.hasNext() && !ViewHelpers2.isEntryAssignable(TimedEventListener.class, iterator)) {
            }
        }
        return null;
    }

    public IterationMapper(int i) {
    }
}
