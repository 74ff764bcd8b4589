/*
 * The interface that ClickableSpanItem, AiForwardedItem, CaptionItem, DefaultCaptionItem,
 * EmptyActionItem, LinkifiedTextItem, PlainTextItem and ReplyActionItem implement under the name
 * ActionItem4, which the first commit also gives to a class (ActionItem4.java); it stands here
 * under its own name.
 */
package app.messaging;

import android.content.Context;

public interface ActionItem11 {
    CellState getType();
    CharSequence getLabel(ItemKey item);
    Integer getIconType();
    boolean hasContent(ItemKey item);
    boolean isEnabledByDefault();
    int measure(Context context, ActionRenderer renderer, SendContext sendContext);
    void onTap();
}
