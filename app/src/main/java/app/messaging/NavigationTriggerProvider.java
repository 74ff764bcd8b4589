package app.messaging;

import com.facebook.messaging.send.trigger.NavigationTrigger;

/**
 * Has a single getter returning a NavigationTrigger, usable as a supplier lambda.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface NavigationTriggerProvider {
    default NavigationTrigger get() { return getNavigationTrigger(); }
    default NavigationTrigger getNavigationTrigger() { return null; }
}
