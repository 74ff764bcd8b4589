/*
 * A two-mode clickable span whose behavior is chosen by kind. Kind 0 opens a browser page for a
 * composer-block hint card. Any other kind reports item clicks to a listener. Owner and target are
 * untyped and are cast per kind, so the caller must pass the types that kind expects; a mismatch
 * throws ClassCastException only when the span is drawn or tapped. Drawing also differs by kind:
 * kind 0 is bold, and the others take a resource color resolved through the owner.
 */
package app.messaging;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.business.plugins.marketingmessaging.hintcard.MMBYOSComposerBlockHintCardImplementation;

import java.util.Iterator;
import java.util.Set;

public final class ComposerBlockLinkSpan extends ClickableSpan {
    public final int kind;
    public final Object owner;
    public final Object target;

    public ComposerBlockLinkSpan(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj2;
        this.owner = obj;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 resolves the browser launcher from the owner and reads the session and
                // context from the hint card held as target.
                MessengerBrowserLauncher messengerBrowserLauncher = (MessengerBrowserLauncher) ScopedProviders7.resolveService(this.owner);
                MMBYOSComposerBlockHintCardImplementation mMBYOSComposerBlockHintCardImplementation = (MMBYOSComposerBlockHintCardImplementation) this.target;
                FbUserSession fbUserSession = mMBYOSComposerBlockHintCardImplementation.session;
                DrawableFactory.openBrowser(mMBYOSComposerBlockHintCardImplementation.context, MessagingHelpers2.parseUri(StringTable11.getString(1811)), fbUserSession, messengerBrowserLauncher, EntryPoint.UNKNOWN);
                return;
            default:
                ItemClickTarget itemClickTarget = (ItemClickTarget) this.target;
                long itemId = itemClickTarget.itemId;
                Set itemIds = itemClickTarget.itemIds;
                // Without a selection only the single item is reported.
                if (itemIds == null) {
                    itemClickTarget.listener.onItemClick(itemId);
                } else {
                    // When a selection exists, each selected id is reported and the single itemId
                    // is not. An empty set reports nothing at all.
                    Iterator iterator = itemIds.iterator();
                    while (iterator.hasNext()) {
                        long selectedId = BooleanUtils2.nextLong(iterator);
                        itemClickTarget.listener.onItemClick(selectedId);
                    }
                }
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        int i = this.kind;
        NullChecks.checkNotNullOrDefault(textPaint, 0);
        switch (i) {
            case 0:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(false);
                textPaint.setTypeface(Typeface.DEFAULT_BOLD);
                return;
            default:
                super.updateDrawState(textPaint);
                // Every kind other than 0 needs the owner to be a StyleContext, or this cast fails
                // at draw time.
                textPaint.setColor(StringResolver.getColor((StyleContext) this.owner, 2132345415));
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
