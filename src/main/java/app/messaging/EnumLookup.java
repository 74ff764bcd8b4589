/*
 * Finds an ExtensionKind by exact, case-sensitive name, searching ExtensionType constants first
 * and then FallbackSizeEnum, and returns null when neither matches.
 */
package app.messaging;

public abstract class EnumLookup {

    public static final ExtensionKind findEnumByName(String str) {
        for (ExtensionType extensionType : ExtensionType.values()) {
            // If both enums define the same name, the ExtensionType constant wins.
            if (extensionType.name().equals(str)) {
                return extensionType;
            }
        }
        for (FallbackSizeEnum fallbackSize : FallbackSizeEnum.values()) {
            if (fallbackSize.name().equals(str)) {
                return fallbackSize;
            }
        }
        return null;
    }
}
