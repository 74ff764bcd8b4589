/*
 * Smart reply record with four child nodes, four booleans and an id, each read by key from the
 * backing tree. Only the pill accessor is gated: it checks the query variable "is_smart_replies"
 * before touching the tree. Its result therefore depends on how the query was run, not just on the
 * data it returned.
 */
package app.messaging;

public final class SmartRepliesNode extends TreeWithGraphQL implements MessagingPills {
    public SmartRepliesNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.MessagingPills
    public final PriorityFields getMessagingPill() {
        // When the variable equals CollectionFactory's default boolean, this returns null and the
        // pill field is never read.
        if (CollectionFactory.getDefaultBoolean().equals(getBooleanVariable("is_smart_replies"))) {
            return null;
        }
        // Otherwise the child is reinterpreted as CountNode26, with the given type name string
        // passed alongside the key and the class.
        return (PriorityFields) getCachedNullableAbstractReinterpret(1124985556, "XFBMarketplaceListingWithGenAIMessagingPills", CountNode26.class, -1237767632);
    }

    @Override // app.messaging.MessagingPills
    public final SubtextFields getMessagingLabel() {
        return (SubtextFields) getCachedNullableTree(-1088955442, LabelNode29.class, 201683101);
    }

    @Override // app.messaging.MessagingPills
    public final NamedIdFields getMessagingTarget() {
        return (NamedIdFields) getCachedNullableTree(1446715341, NamedIdNode4.class, 1088740242);
    }

    @Override // app.messaging.MessagingPills
    public final BadgeFields getMessagingActions() {
        return (BadgeFields) getCachedNullableTree(1014244451, ActionListNode4.class, -1232758082);
    }

    @Override // app.messaging.MessagingPills
    public final boolean isEnabledA() {
        return getBooleanValue(-753448353);
    }

    @Override // app.messaging.MessagingPills
    public final boolean isEnabledB() {
        return getBooleanValue(817722242);
    }

    @Override // app.messaging.MessagingPills
    public final boolean isEnabledC() {
        return getBooleanValue(2082228937);
    }

    @Override // app.messaging.MessagingPills
    public final boolean isEnabledD() {
        return getBooleanValue(1158123511);
    }

    @Override // app.messaging.MessagingPills
    public final String getId() {
        return getCachedId();
    }
}
