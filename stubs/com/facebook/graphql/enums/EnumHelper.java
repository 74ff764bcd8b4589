/*
 * Stand-in for the GraphQL runtime's enum helper, which can't be had: it reads a GraphQL enum
 * value from its name, falling back to the enum's unset value for a missing or unknown name.
 */
package com.facebook.graphql.enums;

public final class EnumHelper {
    private EnumHelper() {
    }

    /** The constant of unset's enum named name, or unset when name is null or unknown. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <E extends Enum<E>> E fromString(String name, E unset) {
        if (name == null) {
            return unset;
        }
        try {
            return (E) Enum.valueOf((Class) unset.getDeclaringClass(), name);
        } catch (IllegalArgumentException e) {
            return unset;
        }
    }

    public static <E extends Enum<E>> E get(String name, E unset) {
        return fromString(name, unset);
    }

    public static <E extends Enum<E>> E getEnumValue(String name, E unset) {
        return fromString(name, unset);
    }

    /** As fromString, for a name given as any object (its string form). */
    public static <E extends Enum<E>> E fromName(Object name, E unset) {
        return fromString(name == null ? null : name.toString(), unset);
    }

    public static <E extends Enum<E>> E valueOfOrDefault(Object name, E unset) {
        return fromName(name, unset);
    }

    /** value, or fallback when value is null. */
    public static <E extends Enum<E>> E valueOrDefault(E value, E fallback) {
        return value == null ? fallback : value;
    }

    /** The ordinal of value, or fallback when value is null. */
    public static int ordinalOf(Enum value, int fallback) {
        return value == null ? fallback : value.ordinal();
    }
    public static <E extends Enum<E>> E A00(String name, E unset) {
        return fromString(name, unset);
    }

    public static <E extends Enum<E>> E A01(String name, E unset) {
        return fromString(name, unset);
    }
}
