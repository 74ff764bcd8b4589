/*
 * Applies the saved gradient selection to the canvas palette once its item list loads, then sets
 * the background to the picker's resulting color.
 */
package app.messaging;

import java.util.List;

public final class ArtPresenterListener implements ArtListCallback2 {
    public final CanvasPaletteFragment presenter;

    public ArtPresenterListener(CanvasPaletteFragment canvasPaletteFragment) {
        this.presenter = canvasPaletteFragment;
    }

    @Override
    public void onItemsLoaded(List list) {
        // An empty list is skipped entirely, which also keeps the modulo below from dividing by
        // zero.
        if (!list.isEmpty()) {
            CanvasPaletteFragment paletteView = presenter;
            Provider4 composerStateProvider = paletteView.composerStateProvider.provider;

            // The saved index wraps by the list size; for example, 5 with 3 items selects 2.
            int selectedIndex = CoroutineUtils.getPrefs(composerStateProvider).getInt(PrefKeys2.SELECTED_INDEX, 0) % list.size();
            int selectedGradient = CoroutineUtils.getPrefs(composerStateProvider).getInt(PrefKeys2.SELECTED_COLOR, 0);

            Provider4 backgroundColorProvider = paletteView.backgroundColorProvider.provider;
            ((MontageBackgroundPicker) backgroundColorProvider.get()).setColorOptions(((FontState) list.get(selectedIndex)).fonts, selectedGradient);

            // The color is read back after setColorOptions, so it reflects the new choice.
            paletteView.applyBackgroundColor(((MontageBackgroundPicker) backgroundColorProvider.get()).currentColor);
        }
    }
}
