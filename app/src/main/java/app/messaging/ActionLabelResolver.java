package app.messaging;

/**
 * Maps an action key to a display label.
 * Runtime behavior: Hardcodes known action keys to labels ("Upgrade", "Generate"),
 * delegates all other keys to StringTable3.
 */
public abstract class ActionLabelResolver {
    public static String label(Integer actionKey) {
        // A null key throws on unboxing. Codes other than 1 and 2 get their label from
        // StringTable3.
        switch (actionKey.intValue()) {
            case 1:
                return "Upgrade";
            case 2:
                return "Generate";
            default:
                return StringTable3.lookupString(99);
        }
    }
}
