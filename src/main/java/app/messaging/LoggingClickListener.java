/*
 * Wraps another TouchGestureHandler so that each click is logged before being passed on. install
 * attaches the event to the view, builds the wrapper and adds it to listeners. consumesTouch
 * defers to the wrapped handler.
 */
package app.messaging;

import android.view.View;

import redex.$StoreFenceHelper;

public final class LoggingClickListener implements TouchGestureHandler {
    public TouchGestureHandler delegate;
    public AnalyticsEvent logger;

    public static void install(TouchGestureHandler inner, AnalyticsEvent event, EntryView view, ClassIterables listeners) {
        event.attachView(view);
        LoggingClickListener wrapper = new LoggingClickListener();
        wrapper.delegate = inner;
        wrapper.logger = event;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        listeners.add(wrapper);
    }

    @Override
    public boolean consumesTouch() {
        return this.delegate.consumesTouch();
    }

    @Override
    public void onItemClick(View view, TitleProvider spec, NamedValueBase entity, float touchX, float touchY) {
        AnalyticsEvent event = this.logger;
        event.setKey(AnalyticsKey.Target, StringTable12.lookupString(1377));
        String simpleName = KClassRef.of(entity.getClass());
        // A null class name from nameOf is recorded as "unknown", so entity_type is always set.
        if (simpleName == null) {
            simpleName = "unknown";
        }
        event.putParam("entity_type", simpleName);
        // Logging happens before delegation, so the event is recorded even if the wrapped handler
        // throws.
        event.log();
        this.delegate.onItemClick(view, spec, entity, touchX, touchY);
    }
}
