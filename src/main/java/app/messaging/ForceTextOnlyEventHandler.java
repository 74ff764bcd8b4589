/*
 * Keeps the composer's text-only mode in step with thread data through ForceTextOnlyHelper. An
 * event that ComposerEventChecks treats as a text-only toggle resets the state in textOnlyRef. A
 * data-source event carrying a ComposerDataSourceItem applies text-only mode, using the registry,
 * the extras map and the source label as well. Both paths share textOnlyRef, which starts as
 * FALSE, and any other event type throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ForceTextOnlyEventHandler extends AbstractThreadEventHandler {
    public final CapabilityRegistry composerHost;
    public final SessionThreadMapStringParams params;
    public final FbUserSession userSession;
    public final HeterogeneousMap extras;
    public final String sourceTag;
    public final ThreadKey threadKey;
    /**
     * Shared between the reset and apply paths, so the apply path sees whatever the last reset
     * left and the reverse.
     */
    public final ValueHolder12 textOnlyRef;

    public ForceTextOnlyEventHandler(CapabilityRegistry capabilityRegistry, SessionThreadMapStringParams params) {
        Preconditions2.checkNotNullParameter(capabilityRegistry, 0);
        this.composerHost = capabilityRegistry;
        this.params = params;
        this.userSession = params.userSession;
        this.extras = params.heterogeneousMap;
        this.sourceTag = params.label;
        this.threadKey = params.threadKey;
        this.textOnlyRef = ValueHolder12.of(Boolean.FALSE);
        this.textOnlyRef.value = Boolean.FALSE;
    }

    @Override
    public String getHandlerName() {
        return "ForceTextOnlyComposerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        // The toggle check runs first, so an event matching both tests takes the reset path and
        // never reaches the data-source branch.
        if (ComposerEventChecks.isTextOnlyToggleEvent(event, eventType)) {
            ForceTextOnlyHelper.resetTextOnly(
                    this.userSession,
                    this.threadKey,
                    this.textOnlyRef,
                    (ComposerService) this.composerHost.getService(ComposerService.class));
        } else {
            if (!AnimationUtils2.isDataSourceEvent(eventType)) {
                throw MessagingUtils2.internalEventError(eventType);
            }
            Object data = ((DataSourceComposerEvent) event).data;
            // A payload that is not a ComposerDataSourceItem, null included, is ignored and
            // textOnlyRef is left untouched.
            if (!(data instanceof ComposerDataSourceItem)) {
                return;
            }
            ForceTextOnlyHelper.applyTextOnly(
                    this.userSession,
                    this.composerHost,
                    this.textOnlyRef,
                    (ComposerService) this.composerHost.getServiceOrNull(ComposerService.class),
                    this.extras,
                    (ComposerDataSourceItem) data,
                    this.sourceTag);
        }
    }
}
