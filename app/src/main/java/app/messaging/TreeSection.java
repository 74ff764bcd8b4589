package app.messaging;

/**
 * The tree model of a generic XMA template's extra fields (MessengerGenericXMATemplateExtraFields,
 * which GenericTemplateMessageFactory builds), as MessageParams reads it; it reads no fields of its own.
 */
public final class TreeSection extends TreeJNI {
    public TreeSection(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
