/*
 * Returns the composer to its starting state. It restores the selected effect item, resets the
 * effect tray and effects, rewinds the media index to 0 and clears every disclosure field. It then
 * refreshes the toolbar and capture controls and, when the composer flag is set, reselects the art
 * picker's configuration.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.montage.model.art.BaseItem;

public final class ComposerStateResetter {
    public final ComposerController3 controller;

    public ComposerStateResetter(ComposerController3 composer) {
        controller = composer;
    }

    public void resetComposerState() {
        CallerContext context = ComposerController3.CALLER_CONTEXT;
        EffectController2 effects = controller.model.effectController;
        BaseItem item = effects.selectedItem;
        if (item != null) {
            long l = item.getId();
            EffectController2.restoreItem(effects.itemStore, effects, l);
        }
        controller.effectTray.reset();
        ComposerFlagHolder flagHolder = controller.flagHolder;
        // The flag holder is read first and cleared only after refreshState has run.
        controller.refreshState();
        flagHolder.clear();
        ComposerController3.resetEffects(controller);
        controller.mediaIndex = 0;
        // MediaLoadedHandler clears the same five fields when loaded media does not match the
        // source reference.
        DisclosureState state = controller.disclosureState;
        state.shown = false;
        state.dismissed = false;
        state.acknowledged = false;
        state.mediaMatched = false;
        state.pendingAction = null;
        // The toolbar and capture controls are updated after the reset so they reflect the cleared
        // state.
        ComposerController3.updateToolbar(controller);
        ComposerController3.updateCaptureControls(controller);
        if (MontageUtils.checkComposerFlag(controller)) {
            ToolHost toolHost = controller.toolHost;
            Preconditions2.requireField(toolHost);
            ArtPickerConfig config = ((ArtPickerModule) controller.artPickerModule.get()).config;
            Preconditions2.requireParameter(config, 0);
            int configId = AnalyticsUtils.getConfigIndex(config);
            toolHost.artPicker.selectConfig(configId);
        }
    }
}
