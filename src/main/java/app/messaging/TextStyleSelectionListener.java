/*
 * Keeps a single selected text style and pushes that style's color into the editor's text color
 * layout.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.doodle.TextColorLayout;
import com.facebook.messaging.photos.editing.TextStylesLayout;

public final class TextStyleSelectionListener implements ControllerListener2 {

    public final EditorHost editor;

    public TextStyleSelection selectedItem;

    public TextStyleSelectionListener(EditorHost editor) {
        this.editor = editor;
    }

    @Override
    public void onItemSelected(TextStyleSelection itemView) {
        // Events for items that are not selected are ignored entirely, so deselecting never clears
        // selectedItem.
        if (itemView.isSelected) {
            if (this.selectedItem != null) {
                // Items are compared with equals, so selecting the same item again leaves the
                // state unchanged but still reapplies its color below.
                if (!this.selectedItem.equals(itemView)) {
                    // New item selected. Deselect the old one.
                    TextStyleSelection oldSelectedItem = this.selectedItem;
                    if (oldSelectedItem != null) {
                        oldSelectedItem.isSelected = false;
                        TextStyleSelection.deselect(oldSelectedItem);
                    }
                    this.selectedItem = itemView;
                }
            } else {
                // First time to select an item.
                this.selectedItem = itemView;
            }
            // Apply the selected item's color to the text color layout.
            TextColorLayoutHolder textColorLayout = this.editor.textColorLayout;
            // Nothing is applied while the editor has no text color layout.
            if (textColorLayout != null) {
                final TextStyleSelection selected = this.selectedItem;

                if (selected != null) {
                    int color = selected.color;
                    TextColorLayout layout = textColorLayout.layout;
                    // The color is written first, then the styles layout, if present, is refreshed
                    // so it can reflect the new color.
                    layout.A00 = color;
                    LazyMode.mark(28);
                    TextStylesLayoutHolder stylesHolder = layout.A05;
                    if (stylesHolder != null) {
                        TextStylesLayout.A02(stylesHolder.stylesLayout);
                    }
                }
            }
        }
    }
}
