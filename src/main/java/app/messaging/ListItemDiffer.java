/*
 * Implements the two checks of a list diff for two item families, chosen by the kind field of the
 * StickerItemDiffCallback subclass. Kind 0 compares tray items (promotions, spacers, component
 * items and sticker packs), and kind 1 compares list entries (user, group and action rows).
 * areItemsSame decides from identity fields whether two items are the same entry. areContentsSame
 * decides whether that entry's shown data changed. Any other kind makes both checks return false.
 */
package app.messaging;

public abstract class ListItemDiffer {
    public boolean areItemsSame(Object oldItem, Object newItem) {
        switch (((StickerItemDiffCallback) this).kind) {
            case 0: {
                TrayItem oldItemCast = (TrayItem) oldItem;
                TrayItem newItemCast = (TrayItem) newItem;
                Preconditions2.requireNonNullFirst(oldItemCast);
                Preconditions2.requireNonNullSecond(newItemCast);
                // Promotions match only promotions with the same promotionId. Spacers and
                // component items match any other item of their own type.
                if (oldItemCast instanceof PromotionItem) {
                    return newItemCast instanceof PromotionItem
                            && ((PromotionItem) oldItemCast).promotionId == ((PromotionItem) newItemCast).promotionId;
                }
                if (oldItemCast instanceof SpacerItem) {
                    return newItemCast instanceof SpacerItem;
                }
                if (oldItemCast instanceof LithoItem) {
                    return newItemCast instanceof LithoItem;
                }
                // Every other old item is cast to a sticker pack, so an unexpected type throws
                // ClassCastException. Packs match by sticker id.
                StickerPackItem oldSticker = (StickerPackItem) oldItemCast;
                return newItemCast instanceof StickerPackItem
                        && Preconditions2.areEqual(((StickerPackItem) newItemCast).attachment.sticker.id, oldSticker.attachment.sticker.id);
            }
            case 1: {
                ListEntry2 oldEntry = (ListEntry2) oldItem;
                ListEntry2 newEntry = (ListEntry2) newItem;
                Preconditions2.requireNonNullFirst(oldEntry);
                Preconditions2.requireNonNullSecond(newEntry);
                // User rows are the same entry only when both the reaction id and the variant are
                // equal.
                if ((oldEntry instanceof UserRow) && (newEntry instanceof UserRow)) {
                    ReactionItem oldReaction = ((UserRow) oldEntry).reaction;
                    ReactionItem newReaction = ((UserRow) newEntry).reaction;
                    return Preconditions2.areEqual(oldReaction.id, newReaction.id) && oldReaction.variant == newReaction.variant;
                }
                String oldKey;
                String newKey;
                // Group rows need equal groupId, and then equal profile names.
                if ((oldEntry instanceof GroupRow) && (newEntry instanceof GroupRow)) {
                    if (!Preconditions2.areEqual(((GroupRow) oldEntry).groupId, ((GroupRow) newEntry).groupId)) {
                        return false;
                    }
                    oldKey = ((GroupRow) oldEntry).profile.name;
                    newKey = ((GroupRow) newEntry).profile.name;
                } else {
                    // Action rows need equal status before their keys are compared. Mixed row
                    // types are never the same entry.
                    if (!(oldEntry instanceof ActionRow) || !(newEntry instanceof ActionRow)) {
                        return false;
                    }
                    if (((ActionRow) oldEntry).status != ((ActionRow) newEntry).status) {
                        return false;
                    }
                    oldKey = ((ActionRow) oldEntry).key;
                    newKey = ((ActionRow) newEntry).key;
                }
                return Preconditions2.areEqual(oldKey, newKey);
            }
            default:
                return false;
        }
    }

    public boolean areContentsSame(Object oldItem, Object newItem) {
        boolean result = false;
        switch (((StickerItemDiffCallback) this).kind) {
            case 0: {
                TrayItem oldItemCast = (TrayItem) oldItem;
                TrayItem newItemCast = (TrayItem) newItem;
                Preconditions2.requireNonNullFirst(oldItemCast);
                Preconditions2.requireNonNullSecond(newItemCast);
                if (oldItemCast instanceof PromotionItem) {
                    if (newItemCast instanceof PromotionItem) {
                        if (((PromotionItem) oldItemCast).promotionId == ((PromotionItem) newItemCast).promotionId) {
                            result = true;
                        }
                    }
                } else {
                    if (oldItemCast instanceof SpacerItem) {
                        return newItemCast instanceof SpacerItem;
                    }
                    if (oldItemCast instanceof LithoItem) {
                        if (newItemCast instanceof LithoItem) {
                            if (Preconditions2.areEqual(((LithoItem) oldItemCast).component, ((LithoItem) newItemCast).component)) {
                                result = true;
                            }
                        }
                    } else if (newItemCast instanceof StickerPackItem) {
                        if (Preconditions2.areEqual(((StickerPackItem) newItemCast).attachment.uri, ((StickerPackItem) oldItemCast).attachment.uri)) {
                            if (Preconditions2.areEqual(((StickerPackItem) newItemCast).attachment.caption, ((StickerPackItem) oldItemCast).attachment.caption)) {
                                if (Preconditions2.areEqual(((StickerPackItem) newItemCast).attachment.payload, ((StickerPackItem) oldItemCast).attachment.payload)) {
                                    result = true;
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                boolean contentsMatch = false;
                ListEntry2 oldEntry = (ListEntry2) oldItem;
                ListEntry2 newEntry = (ListEntry2) newItem;
                Preconditions2.requireNonNullFirst(oldEntry);
                Preconditions2.requireNonNullSecond(newEntry);
                if ((oldEntry instanceof UserRow) && (newEntry instanceof UserRow)) {
                    contentsMatch = false;
                    // User rows compare the reaction label and rank, not the reaction id used for
                    // identity.
                    if (Preconditions2.areEqual(((UserRow) oldEntry).reaction.label, ((UserRow) newEntry).reaction.label)) {
                        if (((UserRow) oldEntry).rank == ((UserRow) newEntry).rank) {
                            contentsMatch = true;
                        }
                    }
                } else {
                    boolean profileContentsMatch = false;
                    if ((oldEntry instanceof GroupRow) && (newEntry instanceof GroupRow)) {
                        contentsMatch = false;
                        // A differing groupId leaves contentsMatch false.
                        if (Preconditions2.areEqual(((GroupRow) oldEntry).groupId, ((GroupRow) newEntry).groupId)) {
                            if (((GroupRow) oldEntry).groupType == ((GroupRow) newEntry).groupType) {
                                ProfileState2 oldProfile = ((GroupRow) oldEntry).profile;
                                ProfileState2 newProfile = ((GroupRow) newEntry).profile;
                                profileContentsMatch = true;
                                String oldProfileName = oldProfile.name;
                                String newProfileName = newProfile.name;
                                // Name and badges use String.equals, which throws
                                // NullPointerException when the old profile's value is null.
                                if (!oldProfileName.equals(newProfileName)) {
                                    profileContentsMatch = false;
                                }
                                // profileContentsMatch is a running flag. Once any field differs
                                // it stays false, and the checks that follow are short-circuited.
                                if (profileContentsMatch && (!Preconditions2.areEqual(oldProfile.avatarUrl, newProfile.avatarUrl) || !ObjectEquality.equalsNullable(
                                        oldProfile.presence,
                                        newProfile.presence
                                ))) {
                                    profileContentsMatch = false;
                                }
                                String oldBadges = oldProfile.badges;
                                String newBadges = newProfile.badges;
                                profileContentsMatch = profileContentsMatch && oldBadges.equals(newBadges);
                                if (profileContentsMatch && !Preconditions2.areEqual(oldProfile.lastSeen, newProfile.lastSeen)) {
                                    profileContentsMatch = false;
                                }
                                // Every remaining field must match, with muted decided last. For
                                // example, profiles that differ only in muted give false.
                                if ((profileContentsMatch && oldProfile.flags == newProfile.flags) && ObjectEquality.equalsNullable(
                                        oldProfile.contact,
                                        newProfile.contact
                                ) && ObjectEquality.equalsNullable(
                                        oldProfile.owner,
                                        newProfile.owner
                                ) && oldProfile.role == newProfile.role && Preconditions2.areEqual(
                                        oldProfile.threadKey,
                                        newProfile.threadKey
                                ) && Preconditions2.areEqual(
                                        oldProfile.iconUrl,
                                        newProfile.iconUrl
                                )) {
                                    contentsMatch = oldProfile.muted == newProfile.muted;
                                } else {
                                    contentsMatch = false;
                                }
                            } else {
                                contentsMatch = false;
                            }
                        }
                    } else {
                        if ((oldEntry instanceof ActionRow) && (newEntry instanceof ActionRow)) {
                            contentsMatch = false;
                            if (((ActionRow) oldEntry).status == ((ActionRow) newEntry).status) {
                                if (Preconditions2.areEqual(((ActionRow) oldEntry).key, ((ActionRow) newEntry).key)) {
                                    contentsMatch = Preconditions2.areEqual(((ActionRow) oldEntry).label, ((ActionRow) newEntry).label);
                                }
                            }
                        } else {
                            // Entries of mixed or other types fall back to the old entry's own
                            // equals.
                            contentsMatch = oldEntry.equals(newEntry);
                        }
                    }
                }
                return contentsMatch;
            }
        }
        // Only kind 0 and unknown kinds reach this line. Kind 1 returns earlier.
        return result;
    }
}
