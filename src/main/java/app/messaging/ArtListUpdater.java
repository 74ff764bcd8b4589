/*
 * Applies a freshly loaded list of art items to a PaletteToolController. It stores the list,
 * restores a saved selection index, and pushes the selected item to the composer when one is
 * attached. It then re-renders when the tool reports it needs an update. In palette mode the saved
 * index and color also drive the background gradient picker.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

import java.util.List;

public final class ArtListUpdater implements ArtListCallback2 {
    public final PaletteToolController state;

    public ArtListUpdater(PaletteToolController paletteToolController) {
        this.state = paletteToolController;
    }

    @Override
    public void onItemsLoaded(List list) {
        PaletteToolController tool = state;
        // Loading is cleared and the list stored before anything reads tool.items.
        tool.loading = false;
        tool.items = list;
        if (((ToolBaseCore) tool).mode == BackgroundType2.PALETTE) {
            int savedIndex = ServiceLocator7.getPrefs(tool.prefsProvider).getInt(PrefKeys2.SELECTED_INDEX, 0);
            List list2 = tool.items;
            Checks.checkNotNullValue(list2);
            // The saved index is wrapped by the list size, so an index saved for a longer list
            // still lands in range; for example, 7 with 5 items selects 2. The list must be
            // non-empty, because a zero size makes the modulo throw ArithmeticException.
            tool.selectedIndex = savedIndex % list2.size();
            MontageBackgroundPicker picker = (MontageBackgroundPicker) ServiceLocator7.resolveService(tool.paletteProvider);
            List list3 = tool.items;
            Checks.checkNotNullValue(list3);
            picker.setColorOptions(
                    ((FontState) list3.get(tool.selectedIndex)).fonts,
                    ServiceLocator7.getPrefs(tool.prefsProvider).getInt(PrefKeys2.SELECTED_COLOR, 0)
            );
        } else {
            // Outside palette mode the index comes from a separate saved key and no gradient is
            // chosen.
            tool.selectedIndex = 0;
            int savedIndex = ServiceLocator7.getPrefs(tool.prefsProvider).getInt(PrefKeys2.ART_INDEX, 0);
            List list2 = tool.items;
            Checks.checkNotNullValue(list2);
            tool.selectedIndex = savedIndex % list2.size();
        }

        ComposerRef valueHolder = tool.valueHolder;
        if (valueHolder != null) {
            List list1 = tool.items;
            if (list1 != null) {
                FontState mediaItem2 = (FontState) list1.get(tool.selectedIndex);
                Checks.checkNotNullArgument(mediaItem2, 0);

                ComposerController3 composerController = valueHolder.value.composer.controller;
                CallerContext callerContext = ComposerController3.CALLER_CONTEXT;

                // The composer's selected item is set before the item picker is told, so both hold
                // the same item.
                composerController.selectedItem = mediaItem2;

                composerController.itemPicker.setItem(mediaItem2);
            }
        }
        // Refresh and render run only when needsUpdate accepts the current session id and overlay.
        if (tool.needsUpdate(AnalyticsUtils.getSessionId(((ToolBaseCore) tool).context.session), OverlayController2.getOverlay(((ToolBaseCore) tool).context))) {
            tool.refresh();

            PaletteToolController.render(tool);
        }
    }
}
