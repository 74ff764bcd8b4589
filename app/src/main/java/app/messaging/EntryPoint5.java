package app.messaging;

/**
 * Where a search or story action was started from. value is the string a fragment keeps in its
 * arguments; fromValue turns it back into the constant, UNKNOWN when it matches none.
 */
public enum EntryPoint5 {
    UNKNOWN("unknown"),
    INBOX("inbox"),
    MARKETPLACE("marketplace");

    public final String value;

    EntryPoint5(String value) {
        this.value = value;
    }

    public static EntryPoint5 fromValue(String value) {
        for (EntryPoint5 entryPoint : values()) {
            if (entryPoint.value.equals(value)) {
                return entryPoint;
            }
        }
        return UNKNOWN;
    }
}
