/*
 * Reads an avatar reaction from a JSON model and maps it to the matching powerup type, or null.
 */
package app.messaging;

public abstract class AvatarStickerMapper {
    public static final PowerupType mapReactionToAvatarSticker(final JsonModelZ jsonModelZ) {
        AvatarReaction unset = AvatarReaction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        // The field key comes from the string table. A missing or unknown value yields
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than null.
        AvatarReaction avatarReaction = (AvatarReaction) jsonModelZ.getEnum(StringTable8.getConstant(96), unset);
        if (avatarReaction != null) {
            // Reading initClass initializes EnumInitHolder2, whose static block calls values() on
            // both enums before the ordinal switch.
            final EnumInitHolder2 initHolder = EnumInitHolder2.initClass;
            // The switch is on declaration order. Ordinals 2 to 13 map to powerups, and 0, 1 and
            // anything above 13 return null. For example, ordinal 7 gives Fire. Reordering
            // AvatarReaction would change this mapping.
            return switch (avatarReaction.ordinal()) {
                default -> null;
                case 2 -> PowerupType.AvatarAngry;
                case 3 -> PowerupType.AvatarCry;
                case 4 -> PowerupType.AvatarLaugh;
                case 5 -> PowerupType.AvatarHeart;
                case 6 -> PowerupType.Celebration;
                case 7 -> PowerupType.Fire;
                case 8 -> PowerupType.GiftWrap;
                case 9 -> PowerupType.Halloween;
                case 10 -> PowerupType.Love;
                case 11 -> PowerupType.NewYears;
                case 12 -> PowerupType.NomNomDash;
                case 13 -> PowerupType.ValentinesDay;
            };
        }
        return null;
    }
}
