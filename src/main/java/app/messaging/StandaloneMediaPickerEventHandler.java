/*
 * Opens a standalone media picker when the composer emits ActivateStandaloneMediaPickerEvent, and
 * rejects every other event with an internal event error. After a combined null check, the
 * constructor stores the host, composer and capabilities provider, and unpacks the media picker,
 * thread key and fragment host from the holder. handleEvent then combines these with capabilities
 * and MediaPickerState fetched at event time.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class StandaloneMediaPickerEventHandler extends AbstractThreadEventHandler {
    public final ComposerController composer;
    public final ThreadKey threadKey;
    public final StandaloneMediaPickerHolder params;
    public final ComposerPluginHost host;
    public final ComposerFragmentHost pluginHost;
    public final MediaPicker mediaPicker;
    public final CapabilitiesProvider capabilitiesProvider;

    public StandaloneMediaPickerEventHandler(ComposerPluginHost host, ComposerController composer, CapabilitiesProvider capabilitiesProvider, StandaloneMediaPickerHolder standaloneMediaPickerHolder) {
        // The composer, host and capabilities provider all go through a single RuntimeHelpers call
        // before any field is set.
        RuntimeHelpers.checkNotNull3(composer, host, capabilitiesProvider);
        this.composer = composer;
        this.host = host;
        this.capabilitiesProvider = capabilitiesProvider;
        this.params = standaloneMediaPickerHolder;
        this.mediaPicker = standaloneMediaPickerHolder.mediaPicker;
        this.threadKey = standaloneMediaPickerHolder.threadKey;
        this.pluginHost = standaloneMediaPickerHolder.pluginHost;
    }

    @Override
    public String getName() {
        return "StandaloneMediaPickerPluginComposerEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent composerEvent, String str) {
        NullChecks.checkNotNull(composerEvent);
        NullChecks.requireNotNull(str);
        if (str.equals("com.facebook.xapp.messaging.composer.gallery.standalone.event.ActivateStandaloneMediaPickerEvent")) {
            // Capabilities and the picker state are both read when the event arrives, so any
            // change between construction and activation is reflected in what open receives.
            Capabilities capabilities = this.capabilitiesProvider.get();
            StandaloneMediaPickerActions.open(this.pluginHost, this.mediaPicker, this.threadKey, capabilities, this.host, this.composer, (MediaPickerState) this.host.getPlugin(MediaPickerState.class));
            return;
        }
        throw EventErrors.internalEventError(str);
    }
}
