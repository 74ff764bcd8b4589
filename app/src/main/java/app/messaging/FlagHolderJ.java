package app.messaging;

/**
 * What callers read from FlaggedNodeHolder and ToggleHolder3 through this type; each implementer
 * answers its own fields and the rest read as empty.
 */
public interface FlagHolderJ {
    default FlagHolderI getFlagRefC() {
        return null;
    }

    default FlagHolderI getPage() {
        return null;
    }
}
