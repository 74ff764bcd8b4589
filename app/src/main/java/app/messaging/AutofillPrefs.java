package app.messaging;

/**
 * The autofill prefs of a checkout session: the virtual-card mode that the session began in, which
 * the virtual-card events log beside the mode in force. Null until the session sets it.
 */
public final class AutofillPrefs {
    public String initialMode;
}
