/*
 * Switches a reaction tray view into the custom reactions editor. It sets the mode, redraws the
 * tray content, resets the overlay, logs the enter event, and attaches a global layout listener to
 * the anchor view only once. All the state it reads and changes lives on the ReactionTrayView
 * given to the constructor.
 */
package app.messaging;

import android.view.View;
import android.view.ViewTreeObserver;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;

public final class ReactionTrayCustomizer {
    public final ReactionTrayView reactionTray;

    public ReactionTrayCustomizer(ReactionTrayView reactionTrayView) {
        this.reactionTray = reactionTrayView;
    }

    public void enterCustomizeMode() {
        ReactionTrayView reactionTrayView = this.reactionTray;
        CallerContext callerContext = ReactionTrayView.CALLER_CONTEXT;
        // The whole method is skipped only when useLegacyLayout is true and the tray is already in
        // editor mode. With the flag false, every call re-enters and redraws.
        if (!RuntimeHelpers.isTrue(reactionTrayView.useLegacyLayout) || reactionTrayView.mode != ReactionTrayMode.CUSTOM_REACTIONS_EDITOR) {
            reactionTrayView.mode = ReactionTrayMode.CUSTOM_REACTIONS_EDITOR;
            LithoView lithoView = reactionTrayView.lithoView;
            ReactionTrayPayload reactionTrayPayload = reactionTrayView.payload;
            // Redrawing needs both a lithoView and a payload. Without either, the mode still
            // changes but nothing is redrawn.
            if (lithoView != null && reactionTrayPayload != null) {
                boolean isTrue = RuntimeHelpers.isTrue(reactionTrayView.useLegacyLayout);
                int i = reactionTrayView.position;
                // A true useLegacyLayout builds a new component into lithoView, and false calls
                // renderLegacy.
                if (isTrue) {
                    lithoView.A14(ReactionTrayView.buildComponent(lithoView, reactionTrayPayload, reactionTrayView, i));
                } else {
                    reactionTrayView.renderLegacy(lithoView, reactionTrayPayload, i);
                }
            }
            CommonHelpers.resetView(reactionTrayView.overlayView);
            // When the flag is true, the overlay is also set fully opaque and its vertical offset
            // is reset to zero.
            if (RuntimeHelpers.isTrue(reactionTrayView.useLegacyLayout)) {
                View view = reactionTrayView.overlayView;
                if (view != null) {
                    view.setAlpha(1.0f);
                }
                view = reactionTrayView.overlayView;
                if (view != null) {
                    view.setTranslationY(0.0f);
                }
            }
            reactionTrayView.logger.logEvent(reactionTrayView.message, null, reactionTrayView.surface, "reaction_tray_overreact", "enter_customize_reaction", null, null, ReactionTrayView.getSessionId(reactionTrayView), null);
            // listenerAttached stops the listener being added twice. It stays false when there is
            // no anchor view, so a later call tries again. It is also set when getViewTreeObserver
            // returns null, in which case no listener was added.
            if (!reactionTrayView.listenerAttached) {
                View anchorView = reactionTrayView.anchorView;
                if (anchorView != null) {
                    ViewTreeObserver viewTreeObserver = anchorView.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(reactionTrayView.layoutListener);
                    }
                    reactionTrayView.listenerAttached = true;
                }
            }
            // Cleared on every call that passes the mode check.
            reactionTrayView.pendingRefresh = false;
        }
    }
}
