/*
 * Shows a message's footer text. The item is always enabled, uses the default measure and reports
 * a null type. It appears only when the footer text exists and is not blank.
 */
package app.messaging;

import android.content.Context;

public final class EmptyActionItem implements ActionItem11 {

    public final Integer iconType = IntConstants.EMPTY;

    public EmptyActionItem() {
    }

    @Override
    public boolean hasContent(ItemKey item) {
        SendContext sendContext = ((MessageHolder) item).sendContext;

        FooterData footerData =
            (FooterData) sendContext.findByKey(FooterKey.KEY);

        // A missing footer entry and a null footer text both hide the item.
        if (footerData != null) {
            String text = footerData.text;

            if (text != null) {
                boolean hasValidText = !StringUtils.isBlank(text);
                return hasValidText;
            }
            return false;
        }

        return false;
    }

    @Override
    public void onTap() {
    }

    @Override
    public CharSequence getLabel(ItemKey item) {
        SendContext sendContext = ((MessageHolder) item).sendContext;

        SendMetadataResult footerData =
            sendContext.findByKey(FooterKey.KEY);

        // The footer entry must exist; its text is returned without a blank check, so this relies
        // on hasContent having passed.
        if (footerData == null) {
            throw CollectionFactory.createIllegalState();
        }

        return ((FooterData) footerData).text;
    }

    @Override
    public CellState getType() {
        // The type is always null, so callers that read getType must handle null for this item.
        return null;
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
}
