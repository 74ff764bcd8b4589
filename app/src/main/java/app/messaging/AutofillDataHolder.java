package app.messaging;

/** What a checkout session keeps for autofill: the prefs that its flows read. */
public final class AutofillDataHolder {
    public final AutofillPrefs autofillPrefs = new AutofillPrefs();
}
