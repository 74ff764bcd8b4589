/*
 * Reports enabled unless the thread view's AI bot params set isAiBotFlag36 or the surface is one
 * of the listed AI, search, widget or prerender modes.
 */
package app.messaging;

import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewAiBotParamsMetadata;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class AiBotModeEnabledGate implements EnabledProvider {
    public HeterogeneousMap params;
    public ThreadViewMode surface;

    @Override
    public boolean isEnabled() {
        ThreadViewAiBotParamsMetadata threadViewAiBotParamsMetadata = (ThreadViewAiBotParamsMetadata) this.params.get(ThreadViewAiBotParamsMetadata.logger);
        // Absent metadata is treated as the flag being off, so the surface alone decides.
        if (threadViewAiBotParamsMetadata == null || !threadViewAiBotParamsMetadata.isAiBotFlag36) {
            ThreadViewMode threadViewMode = this.surface;
            // This works as a deny list: any mode not named here, including a null surface, yields
            // true. For example, META_AI_TAB gives false, while a mode missing from the list gives
            // true.
            return threadViewMode != ThreadViewMode.META_AI_SIDE_CHAT && threadViewMode != ThreadViewMode.META_AI_TAB && threadViewMode != ThreadViewMode.AI_FAB && threadViewMode != ThreadViewMode.SEARCH && threadViewMode != ThreadViewMode.SEARCH_AI_TYPEAHEAD_DONUT && threadViewMode != ThreadViewMode.SEARCH_AI_NULLSTATE_DONUT && threadViewMode != ThreadViewMode.SEARCH_AI_NULLSTATE_VOICE_BUTTON && threadViewMode != ThreadViewMode.INBOX_AI_VOICE_BUTTON && threadViewMode != ThreadViewMode.SEARCH_AI_TYPEAHEAD && threadViewMode != ThreadViewMode.SEARCH_AI_PROMPT && threadViewMode != ThreadViewMode.SEARCH_AI_TYPEAHEAD_KEYBOARD_SEND && threadViewMode != ThreadViewMode.SEARCH_AI_NULLSTATE_AIRPLANE_SEND && threadViewMode != ThreadViewMode.SEARCH_AI_TYPEAHEAD_AIRPLANE_SEND && threadViewMode != ThreadViewMode.META_AI_NUX && threadViewMode != ThreadViewMode.SEARCH_SERP_SNIPPET && threadViewMode != ThreadViewMode.SEARCH_SERP_SNIPPET_PILL && threadViewMode != ThreadViewMode.META_AI_VOICE_WIDGET && threadViewMode != ThreadViewMode.UGC_BOT_IMMERSIVE_THREAD_AI_STUDIO_TAB && threadViewMode != ThreadViewMode.PRERENDER;
        }
        // A set flag disables the gate whatever the surface is.
        return false;
    }
}
