package app.messaging;

/**
 * The preference keys of the PIN reset prompt, under "pin_reset/"; the stores scope each to the
 * current user (PrefKey2.forUser) before reading or writing it.
 */
public abstract class PinResetParams {
    public static final PrefKey2 PIN_RESET_PREFIX = PrefNamespace.root.child("pin_reset/");
    public static final PrefKey2 ACCOUNT_TYPE_KEY = PIN_RESET_PREFIX.child("account_type");
    public static final PrefKey2 LAUNCH_COUNT_KEY = PIN_RESET_PREFIX.child("launch_count");
    public static final PrefKey2 STRING_VALUE_KEY = PIN_RESET_PREFIX.child("string_value");
    public static final PrefKey2 FLAG_KEY = PIN_RESET_PREFIX.child("flag");
    public static final PrefKey2 ELIGIBILITY_PREF = PIN_RESET_PREFIX.child("eligibility");
    public static final PrefKey2 DISMISS_COUNT_PREF = PIN_RESET_PREFIX.child("dismiss_count");
}
