package app.messaging;

/**
 * Controls the audience dial of a quick snap (see MsgrQuicksnapAudienceDialView).
 */
public final class DialController {
}
