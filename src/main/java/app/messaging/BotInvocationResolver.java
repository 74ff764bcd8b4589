/*
 * Builds a BotInvocationInfo from a thread's message list by finding the bot reply tied to the
 * newest item that has no bot metadata. It walks the list backward to find that item, then scans
 * again for an item whose bot metadata names that item's otid. From the match it reads the action
 * and sentiment ints in the metadata JSON. When data is missing or nothing matches, it returns an
 * info that holds only requestId.
 */
package app.messaging;

import org.json.JSONObject;

public final class BotInvocationResolver implements ThreadSettingsFunction {
    public long requestId;

    @Override
    public Object apply(Object obj, Object obj2) {
        StickerWrapper wrapper = (StickerWrapper) obj;
        Preconditions2.checkNotNullParameter(wrapper, 0);
        ThemeEntry entry = (ThemeEntry) ((ThemeState3) wrapper.sticker).data;
        if (entry != null) {
            ResponseData responseData = entry.responseData;
            if (responseData != null) {
                IndexedItemList indexedItemList = responseData.items;
                if (indexedItemList != null && entry.threadInfo.getCount() >= 0) {
                    int i = indexedItemList.getCount() - 1;
                    while (true) {
                        if (i <= -1) {
                            break;
                        }
                        AdminMessageItem item = indexedItemList.getItem(i);
                        if (item != null && item.getBotMetadata() != null) {
                            // Items that already carry bot metadata are skipped, so the search
                            // stops at the newest one without it. If every item has metadata, i
                            // reaches -1 and the code falls through to the empty result.
                            i--;
                        } else {
                            // Find the message whose bot invocation otid points at the latest message
                            for (int i2 = indexedItemList.getCount() - 1; i2 > -1; i2--) {
                                AdminMessageItem item2 = indexedItemList.getItem(i2);
                                GraphQlNode node = null;
                                String str = null;
                                if (item2 != null && (node = item2.getBotMetadata()) != null) {
                                    str = node.getString("bot_invocation_message_otid");
                                }
                                if (node != null && Preconditions2.areEqual(str, indexedItemList.getMessageOtid(i))) {
                                    // Type 1 on the matching item sets hasStatus, which also
                                    // clears the text flag passed below.
                                    boolean hasStatus = indexedItemList.getMessageType(i2) == 1;
                                    String text = indexedItemList.getText(i2);
                                    String otid = indexedItemList.getMessageOtid(i);
                                    long id = this.requestId;
                                    JSONObject json = node.json;
                                    // optInt yields 0 for an absent key, so missing fields arrive
                                    // as 0 rather than null.
                                    Integer botAction = Integer.valueOf(json.optInt("bot_action_int"));
                                    Integer sentiment = Integer.valueOf(json.optInt("sentiment_int"));
                                    Integer sentimentIntensity = Integer.valueOf(json.optInt("sentiment_intensity_int"));
                                    // The text flag is true only when the matched reply has
                                    // non-blank text and is not type 1.
                                    return new BotInvocationInfo(null, botAction, sentiment, sentimentIntensity, otid, id, hasStatus, text != null && !StringUtils.isBlank(text) && !hasStatus, false);
                                }
                            }
                            // Only the first item without metadata is tried. If no bot item points
                            // at it, the loop exits without looking further back.
                            break;
                        }
                    }
                }
            }
        }
        return new BotInvocationInfo(null, null, null, null, null, this.requestId, false, false, false);
    }
}
