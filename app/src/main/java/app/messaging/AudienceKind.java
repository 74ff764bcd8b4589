/*
 * The kind of a quicksnap audience option (MsgrQuicksnapAudienceOption.type). The order is the
 * one AudienceConverter.toAudienceType switches on: CUSTOM_LIST 0, FAMILY 1 (no selection type),
 * CLOSE_FRIENDS 2, FRIENDS 3. A parcel holds the constant's name.
 */
package app.messaging;

public enum AudienceKind {
    CUSTOM_LIST,
    FAMILY,
    CLOSE_FRIENDS,
    FRIENDS
}
