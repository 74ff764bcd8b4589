package app.messaging;

/**
 * Category of an effect in the effect picker. fromName finds a category by its name, ignoring
 * case, and gives null for a name that is none of them.
 */
public enum PickerCategoryType {
    UNKNOWN,
    EFFECT,
    MULTIPEER,
    THIRD_PARTY,
    AVATAR_BACKGROUND;

    public static PickerCategoryType fromName(String name) {
        for (PickerCategoryType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return null;
    }
}
