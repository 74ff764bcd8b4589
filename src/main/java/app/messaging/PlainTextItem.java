/*
 * Shows a message's caption text when its caption data has showPlain set, and measures it with
 * renderer.measureLabel. It shares the CaptionKey entry with CaptionItem, which uses showCaption
 * instead.
 */
package app.messaging;

import android.content.Context;

public final class PlainTextItem implements ActionItem11 {

    public final CellState type;
    public final Integer iconType;

    public PlainTextItem(CellState type) {
        this.type = type;
        this.iconType = IntConstants.PLAIN_TEXT;
    }

    public PlainTextItem() {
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
    public int measure(Context context, ActionRenderer renderer, SendContext sendContext) {
        return renderer.measureLabel(context);
    }

    @Override
    public boolean hasContent(ItemKey item) {
        SendContext sendContext = ((MessageHolder) item).sendContext;

        CaptionData caption =
            (CaptionData) sendContext.findByKey(CaptionKey.KEY);

        // A missing caption entry or showPlain false hides the item.
        return caption != null && caption.showPlain;
    }

    @Override
    public void onTap() {
    }

    @Override
    public CharSequence getLabel(ItemKey item) {
        SendContext sendContext = ((MessageHolder) item).sendContext;

        SendMetadataResult sendMetadataResult =
            sendContext.findByKey(CaptionKey.KEY);

        // A missing caption entry throws an illegal-state error, so call this only after
        // hasContent returns true.
        if (sendMetadataResult == null) {
            throw CollectionFactory.createIllegalState();
        }

        return ((CaptionData) sendMetadataResult).text;
    }
}
