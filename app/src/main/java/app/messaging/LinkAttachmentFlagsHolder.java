/*
 * Holds attachment flags read through the two-key concrete reinterpret as a LinkAttachmentFlags
 * and returned as LinkAttachmentFlagsType.
 */
package app.messaging;

public final class LinkAttachmentFlagsHolder extends BaseModelWithTree implements LinkAttachmentFlagsHolderType {
    @Override
    public LinkAttachmentFlagsType getLinkAttachmentFlags() {
        return (LinkAttachmentFlagsType) getCachedNullableConcreteReinterpret(-1112030346, -2061388657, LinkAttachmentFlags.class, 863923861);
    }

    public LinkAttachmentFlagsHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
