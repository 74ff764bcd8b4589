/*
 * Maps a send slot's phase and its share and retry flags to a user action, or to null when no
 * action applies.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapSendPhase;

import java.util.Set;

public abstract class SendActionResolver {
    public static final Set actionableResults = SetFactory.setOf(
            new SendAction[] {
                    SendAction.TRY_AGAIN,
                    SendAction.SHARE_WITH,
            });

    /**
     * Resolves the next user action for a send slot based on its phase, or null when there is none.
     */
    public static final SendAction resolveSendAction(final AudienceEntry slot) {
        MsgrQuicksnapSendPhase phase = slot.sendPhase;
        SendPhaseClassLoaderTwo mappings = SendPhaseClassLoaderTwo.$redex_init_class;
        // Cases match enum ordinals, so reordering MsgrQuicksnapSendPhase changes which phases
        // take the share path.
        switch (phase.ordinal()) {
            case 4:
            case 5:
                // In those two phases a slot that cannot share gets DELETE, never null.
                if (slot.canShare) {
                    return SendAction.SHARE_WITH;
                }
                return SendAction.DELETE;
            default:
                // Every other phase yields TRY_AGAIN when retry is allowed and null otherwise.
                if (!slot.canRetry) {
                    return null;
                }
                return SendAction.TRY_AGAIN;
        }
    }
}
