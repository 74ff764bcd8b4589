/*
 * Fills a logging config with one analytics event when the object is called as a one-argument
 * function. The constructor captures the event name, type, action, surface, entry point, recipient
 * and extra entries. invoke casts its argument, writes the name, type, action and surface first,
 * and then writes each optional value only when it is non-null. It returns the same config object
 * it was given, now filled in, so the caller can keep using it.
 */
package app.messaging;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsEventBuilder extends Lambda implements Function1 {
    public final AnalyticsEventName $eventName;
    public final AnalyticsEventType $eventType;
    public final String $actionName;
    public final String $surfaceDisplayed;
    public final String $entryPoint;
    public final Long $receipientId;
    public final Map $extras;
    public final String $target;
    public final MajorSurface $majorSurface;
    public final Long $notificationId;

    public AnalyticsEventBuilder(AnalyticsEventName eventName, AnalyticsEventType eventType, Long recipientId, String actionName, String surfaceDisplayed, String entryPoint, Map extras) {
        super(1);
        this.$eventName = eventName;
        this.$eventType = eventType;
        this.$actionName = actionName;
        this.$surfaceDisplayed = surfaceDisplayed;
        this.$entryPoint = entryPoint;
        this.$receipientId = recipientId;
        this.$extras = extras;
        this.$target = null;
        this.$majorSurface = null;
        this.$notificationId = null;
    }

    @Override
    public Object invoke(Object object) {
        // The argument must be an AnalyticsEvent3; any other type throws ClassCastException before
        // anything is written.
        AnalyticsEvent3 loggingConfig = (AnalyticsEvent3) object;
        loggingConfig.putValue($eventName, "event_name");
        loggingConfig.putValue($eventType, "event_type");
        loggingConfig.putString("action_name", $actionName);
        String surfaceDisplayed = this.$surfaceDisplayed;
        // The surface key comes from the string resource table, not a literal. Unlike the fields
        // below, the surface value is passed on without a null check.
        loggingConfig.putString(StringResources.getString(2764), surfaceDisplayed);

        String entryPoint = this.$entryPoint;
        Long recipientId = this.$receipientId;
        Map extras = this.$extras;
        String target = this.$target;
        MajorSurface majorSurface = this.$majorSurface;
        Long notificationId = this.$notificationId;

        // From here on, a null value means its key is simply left out of the config rather than
        // written as an empty entry.
        if (entryPoint != null) {
            loggingConfig.putString("entry_point", entryPoint);
        }

        if (recipientId != null) {
            loggingConfig.putLong("recipient_id", recipientId);
        }

        if (extras != null) {
            // The extra entries are merged in a single putAll after the entry point and recipient
            // id have been written.
            loggingConfig.putAll(extras);
        }

        if (target != null) {
            loggingConfig.putString("target", target);
        }

        if (majorSurface != null) {
            loggingConfig.putValue(majorSurface, "major_surface");
        }

        if (notificationId != null) {
            loggingConfig.putLong("notification_id", notificationId);
        }

        // Returns the argument itself, not a copy.
        return loggingConfig;
    }
}
