/*
 * A node with: avatar holder and slot ref a.
 * Its nodes read getAvatarHolder/getSlotRefA under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface SlotHolderC extends GraphQlNodeMarker {
    default SlotHolderB getAvatarHolder() {
        return getSlotRefA();
    }

    default SlotHolderB getSlotRefA() {
        return getAvatarHolder();
    }
}
