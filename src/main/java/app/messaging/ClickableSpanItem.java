/*
 * Shows a message's reply label as a single clickable span that carries the action URL. hasContent
 * and getLabel test the same reply fields, so getLabel should only be called after hasContent
 * returns true; otherwise it throws.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;

import kotlin.jvm.functions.Function3;

public final class ClickableSpanItem implements ActionItem11 {

    public final Function3 renderer;
    public final CellState type;
    public final Integer iconType;

    public ClickableSpanItem(CellState type, Function3 renderer) {
        this.renderer = renderer;
        this.type = type;
        this.iconType = IntConstants.TEXT_ACTION;
    }

    @Override
    public boolean hasContent(ItemKey item) {
        ReplyData replyData =
            (ReplyData) ((MessageHolder) item).sendContext.findByKey(MessageFieldKey.KEY);

        // Every condition must hold. For example, hasAction true with an actionUrl of only spaces
        // returns false.
        return replyData != null
            && !StringUtils.isBlank(replyData.label)
            && replyData.hasAction
            && replyData.actionUrl != null
            && !StringUtils.isBlank(replyData.actionUrl);
    }

    @Override
    public void onTap() {
    }

    @Override
    public CharSequence getLabel(ItemKey item) {
        MessageHolder holder = (MessageHolder) item;
        SendContext sendContext = holder.sendContext;

        SendMetadataResult result =
            sendContext.findByKey(MessageFieldKey.KEY);
        if (result == null) {
            throw CollectionUtils2.createError(
                "Required value was null."
            );
        }

        ReplyData reply = (ReplyData) result;

        String url;
        String label;

        // This repeats the action and URL checks from hasContent, but the label itself is not
        // checked again here.
        if (!reply.hasAction
            || (url = reply.actionUrl) == null
            || StringUtils.isBlank(url)) {
            throw CollectionUtils2.createError(
                "Required value was null."
            );
        }

        label = reply.label;

        SpannableString spannable = new SpannableString(label);

        // Accessibility role announced for the clickable span
        String role = sendContext.isArchived() ? "android.widget.Button" : "android.view.View";

        // The listener receives this item, the message, the accessibility role and the URL.
        SpanClickListener spanListener =
            new SpanClickListener(
                this,
                sendContext,
                role,
                url
            );

        // The span always covers the whole label, from index 0 to its length.
        spannable.setSpan(
            spanListener,
            0,
            spannable.length(),
            33
        );

        return spannable;
    }

    @Override
    public Integer getIconType() {
        return iconType;
    }

    @Override
    public CellState getType() {
        return type;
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
