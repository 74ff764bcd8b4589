/*
 * Reads the fields that the file and tag trees share, by the hash code of the field's name.
 */
package app.messaging;

public final class TreeFields {
    private TreeFields() {
    }

    /** The tree's "path". */
    public static String readPath(GraphQlTree tree) {
        return tree.getCachedNullableString("path".hashCode());
    }

    /** The tree's "range" enum, or unset when it is missing or unknown. */
    public static GraphQlEnum readRange(GraphQlTree tree) {
        return tree.getCachedEnum("range".hashCode(), GraphQlEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
