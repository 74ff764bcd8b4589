/*
 * Runs one of four single-argument actions chosen by kind, using two untyped references, a label
 * and a number supplied at construction. Kind 0 logs a row-selection analytics event. Kind 1
 * annotates a performance marker. Kind 2 binds actions to a button. Any other kind logs a gallery
 * event and then passes the label to the gallery mode's callback.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose behaviour is selected by {@link #kind}.
 */
public final class GalleryActionLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final String label;
    public final int number;

    public GalleryActionLambda(Object first, Object second, String label, int number, int kind) {
        super(1);
        this.kind = kind;
        this.number = number;
        this.first = first;
        this.second = second;
        this.label = label;
    }

    /**
     * Fixes kind 2; the fixed number is passed on to the second function bound to the button.
     */
    public GalleryActionLambda(BubbleWrapper bw, ListState ls, String label) {
        super(1);
        this.kind = 2;
        this.first = bw;
        this.second = ls;
        this.label = label;
        this.number = 2132028079;
    }

    /**
     * Fixes kind 0. The number 50 is logged as view_name and the label as selected_item.
     */
    public GalleryActionLambda(AgentSurface as, CombinedCallbacks cc) {
        super(1);
        this.kind = 0;
        this.second = cc;
        this.number = 50;
        this.first = as;
        this.label = "summarize_message";
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The argument is read as an int row index, and nothing is logged unless the event's
            // properties are sampled.
            case 0: {
                int row = CollectionFactory.asInt(obj);
                CombinedCallbacks logger = (CombinedCallbacks) this.second;
                AnalyticsEvent3 event = (AnalyticsEvent3) logger;
                AnalyticsEvent2 properties = event.properties;
                if (properties.isSampled()) {
                    ProviderFactory.addIntParam(properties, "action_type", 0);
                    int viewName = this.number;
                    // Integer.MIN_VALUE serves as a "no view" marker, so view_name is written as
                    // null in that case.
                    if (viewName != Integer.MIN_VALUE) {
                        event.properties.putValue("view_name", Integer.valueOf(viewName));
                    } else {
                        event.putString("view_name", null);
                    }
                    event.putAgent((AgentSurface) this.first, "entry_point");
                    event.putString("selected_item", this.label);
                    event.putLong(StringTable11.getString(190), Long.valueOf((long) row));
                    logger.logEvent();
                }
                break;
            }
            case 1: {
                // first must be an Integer. Without a tracker nothing is annotated, and the label
                // annotation also needs a non-null label.
                DrawableFactory.checkArg(obj);
                Operation operation = PerformanceTrackerFactory.createTracker((Integer) this.first);
                if (operation != null) {
                    MarkerOperation tracker = (MarkerOperation) operation;
                    tracker.markerAnnotate(tracker.marker, "network_fetch_total_failures", this.number);
                }
                if (this.label != null && operation != null) {
                    MarkerOperation tracker2 = (MarkerOperation) operation;
                    tracker2.markerAnnotate(tracker2.marker, StringTable.lookupString(1065), this.label);
                }
                break;
            }
            case 2: {
                ButtonNode button = (ButtonNode) obj;
                Preconditions2.checkNotNull(button);
                // Both functions capture first; the action also takes second and the label, and
                // the other function takes the number.
                ActionFunction action = new ActionFunction(this.first, this.second, this.label, 18);
                ButtonBinder.bind(button, null, null, action, new SwitchingFunction12(this.first, this.number, 17));
                break;
            }
            default: {
                // The event is logged before the mode's callback receives the label, so logging
                // happens even if the callback throws.
                AnalyticsEvent event2 = ThreadStateFactory.createInitial(GalleryMode.loggingEvent);
                EventTags.addStringTag(event2, "gallery");
                EventTags.addIntTag(event2, this.number);
                EventSource2.attachSource(event2, this.first);
                GalleryMode mode = (GalleryMode) this.second;
                event2.setMode(mode.modeId);
                event2.log();
                mode.callback.invoke(this.label);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
