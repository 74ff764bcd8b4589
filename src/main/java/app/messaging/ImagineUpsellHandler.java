/*
 * Answers ImagineUpsellCta taps by dispatching one composer event. When a mobile config flag is
 * set it sends an ImagineUpsellComposerEvent; otherwise it sends a launch-create event tagged with
 * the upsell admin text source.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.composer.aibot.event.ImagineUpsellComposerEvent;
import com.facebook.xapp.messaging.composer.aibot.event.LaunchAiImagineCreateEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;

public final class ImagineUpsellHandler implements ContextCallback {
    public FbUserSession session;
    public EmojiTarget composerDispatcher;

    @Override
    public void onCtaClicked(Context context, CtaSource ctaSource) {
        ComposerEvent event;
        // Only the source is checked; the context is neither checked nor used.
        Preconditions2.checkArgumentNotNull(ctaSource);
        if (ctaSource instanceof ImagineUpsellCta) {
            if (CoroutineErrors.isFlagSet(MobileConfigProvider.get(), 36316929214328195L)) {
                event = new ImagineUpsellComposerEvent(0);
            } else {
                event = LaunchAiImagineCreateEvent.create(MessageSource.IMAGINE_UPSELL_ADMIN_TEXT);
            }
            // composerDispatcher must be set before a matching tap, since it is dereferenced
            // without a check.
            this.composerDispatcher.dispatch(event);
        }
    }
}
