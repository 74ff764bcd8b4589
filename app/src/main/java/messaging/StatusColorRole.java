/*
 * The colour roles of status marks (presence, delivery state, verified badge, errors and the
 * story rings), each with its colour on a light and on a dark background (ARGB). A scheme
 * resolves one with getColor; the colour-blind schemes pick the roles they replace by ordinal:
 * the accent (1), the presence dot (6) and the two error reds (4 and 7).
 */
package messaging;

import app.messaging.MigColorMapping;

public enum StatusColorRole implements MigColorMapping {
    DELIVERY_STATE(0xFF0A7CFF, 0xFF0A7CFF),
    ACCENT(0xFF0A7CFF, 0xFF0A7CFF),
    VERIFIED(0xFF1877F2, 0xFF2D88FF),
    RING_UNREAD(0xFF0A7CFF, 0xFF0A7CFF),
    RED(0xFFE41E3F, 0xFFF3425F),
    RING_CLOSE_FRIENDS_UNREAD(0xFF31A24C, 0xFF45BD62),
    ACTIVE(0xFF31A24C, 0xFF45BD62),
    RING_ERROR(0xFFE41E3F, 0xFFF3425F),
    RING_READ(0xFFBCC0C4, 0xFF4E4F50);

    private final int light;
    private final int dark;

    StatusColorRole(int light, int dark) {
        this.light = light;
        this.dark = dark;
    }

    /** The colour that the dark colour schemes read (MigColorMapping). */
    @Override
    public int getLegacyWidth() {
        return dark;
    }

    /** The colour that the light colour schemes read (MigColorMapping). */
    @Override
    public int getLegacyHeight() {
        return light;
    }
}
