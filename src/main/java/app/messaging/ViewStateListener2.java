/*
 * Forwards every selection to StickerViewHolder.updateSelection with true, ignoring which item was
 * picked.
 */
package app.messaging;

public final class ViewStateListener2 implements ControllerListener2 {
    public final StickerViewHolder controller;

    public ViewStateListener2(StickerViewHolder controller) {
        this.controller = controller;
    }

    @Override
    public void onItemSelected(TextStyleSelection stickerView) {
        StickerViewHolder.updateSelection(this.controller, true);
    }
}
