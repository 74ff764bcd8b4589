/*
 * Shows a message's reply label as plain text and measures it with renderer.measureLabel. Tapping
 * does nothing, and the no-argument constructor leaves the type null.
 */
package app.messaging;

import android.content.Context;

public final class DefaultCaptionItem implements ActionItem11 {

    public final CellState type;
    public final Integer iconType;

    public DefaultCaptionItem(CellState type) {
        this.type = type;
        this.iconType = IntConstants.TEXT_ACTION;
    }

    public DefaultCaptionItem() {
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
        SendMetadataResult reply = null;

        // The field is looked up twice; the null check below guards the second lookup.
        if (sendContext.findByKey(MessageFieldKey.KEY) != null) {
            reply = sendContext.findByKey(MessageFieldKey.KEY);

            if (reply == null) {
                throw CollectionFactory.createIllegalState();
            }

            // A present but blank label hides the item.
            return !StringUtils.isBlank(((ReplyData) reply).label);
        }

        return false;
    }

    @Override
    public void onTap() {
    }

    @Override
    public CharSequence getLabel(ItemKey item) {
        // This assumes hasContent returned true; missing reply data throws an illegal-state error.
        SendContext sendContext = ((MessageHolder) item).sendContext;

        SendMetadataResult reply =
            sendContext.findByKey(MessageFieldKey.KEY);

        if (reply == null) {
            throw CollectionFactory.createIllegalState();
        }

        return ((ReplyData) reply).label;
    }
}
