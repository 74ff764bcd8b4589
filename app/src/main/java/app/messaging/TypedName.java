/*
 * Immutable name string tagged with a name type and an expanded flag, stored as passed.
 */
package app.messaging;

public final class TypedName {
    public final NameType type;
    public final boolean expanded;
    public final String name;

    public TypedName(NameType nameType, String str, boolean z) {
        this.name = str;
        this.type = nameType;
        this.expanded = z;
    }
}
