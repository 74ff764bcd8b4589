/*
 * Replaces a ComposerController's result items and scroll position, redraws its LithoView if one
 * is attached, and refreshes the controller. Nothing happens when there is no results adapter.
 */
package app.messaging;

import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

public final class ListItemUpdater {
    public final ComposerController host;

    public ListItemUpdater(ComposerController controller) {
        this.host = controller;
    }

    public void updateItems(ImmutableList newItems, int scrollPosition) {
        ComposerController ctrl = host;
        ResultsAdapter adapter = ctrl.resultsAdapter;
        if (adapter != null) {
            // The position is checked before it is overwritten: when it was 0, the current tab's
            // model first has its results reset to an empty list.
            if (adapter.position == 0) {
                ComposerModel model = (ComposerModel) ctrl.modelsByTab.get(ctrl.getCurrentTab());
                if (model != null) {
                    model.setResults(null, ImmutableList.of(), null);
                }
            }

            adapter.items = newItems;
            adapter.position = scrollPosition;
            adapter.notifyChanged();

            LithoView lithoView = ctrl.lithoView;
            if (lithoView != null) {
                ComposerController.updateLithoView(lithoView, ctrl);
            }

            ComposerController.refresh(ctrl, false);
        }
    }
}
