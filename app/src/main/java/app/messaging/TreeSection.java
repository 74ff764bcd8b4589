package app.messaging;

/**
 * The tree model of a generic XMA template's extra fields (MessengerGenericXMATemplateExtraFields,
 * which GenericTemplateMessageFactory builds): content uri and type, the default call to action
 * and the media owner's name and picture.
 */
public final class TreeSection extends TreeJNI {
    public TreeSection(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }
}
