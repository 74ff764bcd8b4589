/*
 * A set of four quicksnap end reasons, built once at load: list empty, refused, needs review and
 * encode failed; no other reason is a member.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;

import java.util.Set;

public abstract class EndReasonSetHolder {
    public static final Set reasons = SetFactory2.setOfAll(new MsgrQuicksnapEndReason[]{MsgrQuicksnapEndReason.LIST_EMPTY, MsgrQuicksnapEndReason.REFUSED, MsgrQuicksnapEndReason.NEEDS_REVIEW, MsgrQuicksnapEndReason.ENCODE_FAILED});
}
