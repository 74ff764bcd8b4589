/*
 * Forwards event creation and reporting to a shared static delegate and tags each event it gets
 * back with an impact level parameter of DEFAULT. Because delegate is static, reassigning it
 * changes what every caller reaches, INSTANCE included.
 */
package app.messaging;

import kotlin.ReplaceWith;

public final class DeprecatedEventReporter implements EventReporter3 {
    /**
     * Starts as a NoOpEventReporter, can be reassigned at any time, and is read afresh on every
     * call.
     */
    public static EventReporter delegate = new NoOpEventReporter(0);
    public static final DeprecatedEventReporter INSTANCE = new DeprecatedEventReporter(0);

    public DeprecatedEventReporter() {
    }

    @Override // X.EventReporter
    @kotlin.Deprecated(message = "Prefer use of report helper function", replaceWith = @ReplaceWith(expression = "\n            IgUnexpectedEventReporter.report(\n            | markerId,\n            | category,\n            | // FIXME Set level appropriate to impact\n            | level = IgUnexpectedEventReporter.Level.DEFAULT,\n            | )\n          ", imports = {}))
    public ErrorReporter2 createEvent(String str, int i) {
        ErrorReporter2 createEvent = delegate.createEvent(str, i);
        // A null event from the delegate is returned as null, untagged.
        if (createEvent != null) {
            createEvent.addParam("UI_UE_KEY_IMPACT_LEVEL", "DEFAULT");
        }
        return createEvent;
    }

    @Override // X.EventReporter
    public ErrorReporter2 createBooleanEvent(Boolean bool, String str, int i) {
        // Unboxing throws NullPointerException for a null bool before the delegate is reached.
        boolean booleanValue = bool;
        ErrorReporter2 createEvent = delegate.createBooleanEvent(booleanValue, str, i);
        if (createEvent != null) {
            createEvent.addParam("UI_UE_KEY_IMPACT_LEVEL", "DEFAULT");
        }
        return createEvent;
    }

    @Override // X.EventReporter
    public ErrorReporter2 createRangeEvent(String str, int i, int i2) {
        ErrorReporter2 createEvent = delegate.createRangeEvent(str, i, i2);
        if (createEvent != null) {
            createEvent.addParam("UI_UE_KEY_IMPACT_LEVEL", "DEFAULT");
        }
        return createEvent;
    }

    @Override // X.EventReporter
    public void reportEvent(int i, String str) {
        // Passes straight through; no impact level is added here.
        delegate.reportEvent(i, str);
    }

    public DeprecatedEventReporter(int i) {
    }
}
