/*
 * Where an attachment's header stands against its preview. A row stores the style as an int code
 * (0 default, 1 over the preview, 2 below it); byCode turns a code back into the style, and a code
 * it does not hold reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE at the caller.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Map;

public enum AttachmentStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE(-1),
    DEFAULT(0),
    OVERLAY_PREVIEW(1),
    BELOW_PREVIEW(2);

    public static final Map<Integer, AttachmentStyle> byCode = new HashMap<>();

    static {
        for (AttachmentStyle style : values()) {
            if (style.code >= 0) {
                byCode.put(style.code, style);
            }
        }
    }

    public final int code;

    AttachmentStyle(int code) {
        this.code = code;
    }
}
