/*
 * Handles a click on the restrict hint card. When a mobile config flag is on, it opens a restrict
 * bottom sheet built from the plugin's user, thread and session. When the flag is off, it submits
 * a restrict request directly to the controller and hides the hint card. On both paths the thread
 * key and last activity time come from the plugin's thread summary when it is present and are null
 * otherwise.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.wellbeing.selfremediation.restrict.bottomsheet.data.RestrictUserBottomSheetUserModel;
import com.facebook.messaging.wellbeing.selfremediation.restrict.plugins.hintcard.RestrictHintCardPluginImplementation;

public final class RestrictHintCardClickListener implements View.OnClickListener {

    public final RestrictHintCardPluginImplementation plugin;
    public final RestrictHelper helper;
    public final long pageId;
    public final LazyProvider4 provider;

    public RestrictHintCardClickListener(LazyProvider4 provider, RestrictHelper helper, RestrictHintCardPluginImplementation plugin, long pageId) {
        this.plugin = plugin;
        this.helper = helper;
        this.pageId = pageId;
        this.provider = provider;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int level = TraceLogger2.begin(-945756831);
        RestrictHintCardPluginImplementation plugin = this.plugin;
        // The gating lazy is opened before the flag check that selects the path.
        LazyProvider4.ensureOpen(plugin.gatingLazy);
        SessionReset.run();
        if (CoroutineErrors.isEnabled(MobileConfigProvider.get(), 72342066901821214L)) {
            RestrictBottomSheet bottomSheet = new RestrictBottomSheet(
                    plugin.context,
                    plugin.fbUserSession,
                    (plugin.threadSummary != null ? plugin.threadSummary.threadKey : null),
                    null,
                    this.helper,
                    ((RestrictLoggerFactory) LazyProvider4.get(this.provider)).create(plugin.fbUserSession,
                            (plugin.threadSummary != null ? plugin.threadSummary.threadKey : null)),
                    new RestrictCallback(plugin), // callback
                    RestrictUserBottomSheetUserModel.from(plugin.user),
                    (plugin.threadSummary != null ? plugin.threadSummary.lastActivityTs : null),
                    false
            );
            // On this path the hint card stays visible; only the direct-submit path hides it.
            bottomSheet.show(plugin.anchor, null);
        } else {
            RestrictController controller = (RestrictController) LazyProvider4.get(plugin.controllerLazy);
            RestrictSource source = this.helper.getSource();
            ThreadKey threadKey = null;
            Long lastActivityTs = null;
            if (plugin.threadSummary != null) {
                threadKey = plugin.threadSummary.threadKey;
                lastActivityTs = plugin.threadSummary.lastActivityTs;
            }
            // The request combines the helper's source, the user's id and the page id held by this
            // listener, and carries no bottom-sheet UI.
            controller.submit(new RestrictRequest(
                    source,
                    null,
                    threadKey,
                    lastActivityTs,
                    MessagingUtils.getUserId(plugin.user),
                    176,
                    this.pageId));
            // The card is hidden once submit returns.
            plugin.hintCardController.hide();
        }

        TraceLogger2.end(-2047015564, level);
    }
}
