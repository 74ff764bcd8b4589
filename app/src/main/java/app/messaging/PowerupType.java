/*
 * A message's power-up effect. The order is the one the ordinal switches of PowerUpSerializer,
 * AttachmentCaptionFactory and ReactionRowRenderer read (1 Love … 8 ValentinesDay, 9-12 the avatar
 * reactions), and MessagePowerup parcels the ordinal. fromId maps a stored id (the ordinal) back,
 * an unknown id giving None.
 */
package app.messaging;

public enum PowerupType {
    None,
    Love,
    GiftWrap,
    Celebration,
    Fire,
    Halloween,
    NomNomDash,
    NewYears,
    ValentinesDay,
    AvatarHeart,
    AvatarAngry,
    AvatarLaugh,
    AvatarCry;

    public static PowerupType fromId(int id) {
        PowerupType[] types = values();
        return id >= 0 && id < types.length ? types[id] : None;
    }
}
