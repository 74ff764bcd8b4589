package app.messaging;

/**
 * What callers read from FlagsContainerNode3 and VisibilityContainerWrapper through this type;
 * each implementer answers its own fields and the rest read as empty.
 */
public interface FlagsContainer2 {
    default FlagsHolderB getFlagsHolder() {
        return null;
    }

    default FlagsHolderB getVisibilityContainer() {
        return null;
    }
}
