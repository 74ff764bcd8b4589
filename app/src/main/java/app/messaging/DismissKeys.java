/*
 * Abstract GarvoriaScreenConfig2 type whose static KEYS set holds six parameter names, including
 * dismiss_button_position and session_id.
 */
package app.messaging;

public abstract class DismissKeys implements GarvoriaScreenConfig2 {
    public static final java.util.Set KEYS = SetHelpers.setOfAll(new String[]{"dismiss_button_position", "encrypted_context_data", "encrypted_state", "plain_context_data", "render_engine_override", "session_id"});
}
