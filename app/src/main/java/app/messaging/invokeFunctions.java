package app.messaging;

/**
 * What callers read from ThemeNode3 and invokeFunctionsTree through this type; each implementer
 * answers its own fields and the rest read as empty.
 */
public interface invokeFunctions {
    default checkNotEqualFirst getHeader() {
        return null;
    }

    default TypeView getFooter() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }

    default checkNotEqualFirst getNamedRef() {
        return null;
    }

    default TypeView getFormatInfo() {
        return null;
    }

    default boolean isPinned() {
        return false;
    }
}
