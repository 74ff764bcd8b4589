/*
 * Publishes one enabled InsetsConfig with left and top set to 10 and right and bottom set to 40.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public abstract class InsetsHolder {
    public static final InsetsConfig insets;

    static {
        InsetsConfig validateProtocolVersion = new InsetsConfig();
        validateProtocolVersion.left = 10.0f;
        validateProtocolVersion.right = 40.0f;
        validateProtocolVersion.top = 10.0f;
        validateProtocolVersion.bottom = 40.0f;
        validateProtocolVersion.enabled = true;
        // All five field stores come before the volatile write, so they are ordered ahead of
        // publication.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        insets = validateProtocolVersion;
    }
}
