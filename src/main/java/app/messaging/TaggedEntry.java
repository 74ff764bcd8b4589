/*
 * Implements the MessageModel entries that RichBlock.getTags lists; an EntryKind2 enum and two
 * strings come from keyed superclass reads.
 */
package app.messaging;

public final class TaggedEntry extends TreeWithGraphQL implements MessageModel {
    public TaggedEntry(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.MessageModel
    public final EntryKind2 getEntryType() {
        return (EntryKind2) super.getCachedEnum(1583758243, EntryKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override // app.messaging.MessageModel
    public final String getKey() {
        return super.getCachedNullableString(1852205030);
    }

    @Override // app.messaging.MessageModel
    public final String getValue() {
        return super.getCachedNullableString(-1591640922);
    }

    @Override // app.messaging.MessageModel
    public final String getDisplayName() {
        // The display name is not read by key; the whole object is handed to the static helper
        // UiHelpers3.getCachedString, so the result depends on that helper.
        return UiHelpers3.getCachedString(this);
    }

    @Override // app.messaging.MessageModel
    public final String getQualifiedName() {
        // Forwards to the superclass method of the same name.
        return super.getQualifiedName();
    }
}
