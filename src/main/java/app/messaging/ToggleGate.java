/*
 * Holds at most one AttachmentHandle and the attached and paused flags that decide whether a
 * handle may be attached; applyAttachment reads those flags on each call.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ToggleGate {

    public AttachmentHandle controller;
    public boolean attached;
    public boolean paused;

    public ToggleGate() {}

    // Attaches the handle while attached and not paused; otherwise detaches the current one.
    public static final void applyAttachment(AttachmentHandle handle, ToggleGate gate,
            Function0 action) {
        if (gate.attached && !gate.paused) {
            // When attaching is allowed but the handle is null or the action fails the check,
            // nothing changes and any current controller stays attached.
            if (handle != null && BooleanUtils2.isValid(action)) {
                gate.controller = handle;
                handle.setAttached(true);
            }
        } else {
            AttachmentHandle current = gate.controller;
            if (current != null) {
                current.setAttached(false);
            }
            gate.controller = null;
        }
    }

    public ToggleGate(int i) {}
}
