/*
 * Outer smart reply record holding a boolean switch, the nested SmartRepliesNode and a reply kind
 * enum. The boolean is read from the tree here and is separate from the query variable that
 * SmartRepliesNode checks for its pill.
 */
package app.messaging;

public final class SmartRepliesWrapper extends TreeWithGraphQL implements MessagingFields {
    public SmartRepliesWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.MessagingFields
    public final boolean isSmartReplyOn() {
        return getBooleanValue(1857815788);
    }

    @Override // app.messaging.MessagingFields
    public final MessagingPills getSmartReplies() {
        return (MessagingPills) getCachedNullableTree(907332464, SmartRepliesNode.class, 1710300059);
    }

    @Override // app.messaging.MessagingFields
    public final MessagingTypeEnum getSmartReplyKind() {
        return (MessagingTypeEnum) getCachedEnum(785275041, MessagingTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
