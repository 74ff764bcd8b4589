/*
 * Shows a message's caption text when its caption data has showCaption set. The same CaptionKey
 * entry drives PlainTextItem, which keys on showPlain instead. The no-argument constructor leaves
 * the type null.
 */
package app.messaging;

import android.content.Context;

public final class CaptionItem implements ActionItem11 {

    public final CellState type;

    public final Integer iconType;

    public CaptionItem(CellState type) {
        this.type = type;
        this.iconType = IntConstants.CAPTION;
    }

    public CaptionItem() {
        this(null);
    }

    @Override
    public CellState getType() {
        return type;
    }

    @Override
    public Integer getIconType() {
        return iconType;
    }

    @Override
    public boolean isEnabledByDefault() {
        return true;
    }

    @Override
    public int measure(
        Context context,
        ActionRenderer renderer,
        SendContext sendContext
    ) {
        return ActionRenderer.measureDefault(context, renderer);
    }

    @Override
    public boolean hasContent(ItemKey item) {
        SendContext sendContext = ((MessageHolder) item).sendContext;

        CaptionData caption =
            (CaptionData) sendContext.findByKey(CaptionKey.KEY);

        // Missing caption data or showCaption false hides the item; the text itself is not
        // checked.
        return caption != null && caption.showCaption;
    }

    @Override
    public void onTap() {
    }

    @Override
    public CharSequence getLabel(ItemKey item) {
        SendContext sendContext = ((MessageHolder) item).sendContext;

        SendMetadataResult result =
            sendContext.findByKey(CaptionKey.KEY);

        // Calling this for a message with no caption entry throws an illegal-state error.
        if (result == null) {
            throw CollectionFactory.createIllegalState();
        }

        return ((CaptionData) result).text;
    }
}
