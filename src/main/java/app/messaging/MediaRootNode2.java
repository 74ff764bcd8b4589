/*
 * Hub with four branches: the toggle chain, the avatar root, the avatar list and a
 * MediaContainerNode2, each under its own key.
 */
package app.messaging;

public final class MediaRootNode2 extends GraphQlTree implements CheckoutInfoApi {
    public MediaRootNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public OptionHolderB getToggleRoot() {
        // Only this branch uses getCachedReinterpret; the other three use getCachedNullableTree.
        return (OptionHolderB) getCachedReinterpret(150241331, ToggleRootNode.class, -1495544446);
    }

    @Override
    public SlotHolderD getAvatarRoot() {
        return (SlotHolderD) getCachedNullableTree(92645877, AvatarRootNode.class, -706755304);
    }

    @Override
    public ListHolderM getAvatarList() {
        return (ListHolderM) getCachedNullableTree(1939588171, AvatarListNode.class, 1033377599);
    }

    @Override
    public PaymentSettingsApi getPaymentSettings() {
        return (PaymentSettingsApi) getCachedNullableTree(1641975063, MediaContainerNode2.class, 652395466);
    }
}
