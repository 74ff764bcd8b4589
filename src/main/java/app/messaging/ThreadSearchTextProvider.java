/*
 * SearchTextProvider for Attachment2 items. unwrap returns the item itself, the key comes from
 * ItemDataProvider.getKey, and getSearchTokens builds one string of words per item and passes it
 * to the result factory. The text depends on the item's variant: the name of a person or platform
 * entry, a thread's title plus its other participants' names, or nothing at all for link, file,
 * audio, entity, video and selectable rows.
 */
package app.messaging;

import com.facebook.messaging.business.search.model.PlatformSearchData;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.Name;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.Iterator;

public final class ThreadSearchTextProvider implements SearchTextProvider {
    public final ResultFactory5 resultFactory = ((ResultFactory5) ServiceLocator6.getService(116247));

    @Override
    public final Object unwrap(Object data) {
        return data;
    }

    @Override
    public final String getThreadKeyString(Object data) {
        Attachment2 ro = (Attachment2) data;
        return ItemDataProvider.getKey(ro);
    }

    @Override
    public final ImmutableList getSearchTokens(Object data) {
        String str = "";
        String firstName;
        String lastName;
        Name name;
        Attachment2 ro = (Attachment2) data;
        // Any variant not handled below makes the method throw through CoroutineUtils.unsupported.
        ItemDataProvider ItemViewData = ItemTypeResolver.getVariant(ro);
        if (ItemViewData instanceof UserItemType) {
            name = ((UserItemType) ItemViewData).user.name;
        } else if (ItemViewData instanceof StickerRowType) {
            ThreadSummary summary = ((StickerRowType) ItemViewData).thread;
            StringBuilder builder = CollectionFactory.newStringBuilder();
            firstName = summary.name;
            if (!TextTrimmer.isBlank(firstName)) {
                builder.append(firstName);
                builder.append(" ");
            }
            // firstName is reused to hold the current user's id while the loop walks the
            // participants.
            firstName = AnimationUtils2.currentUserId();
            ImmutableList participants = summary.participants;
            if (participants != null) {
                Iterator it = participants.iterator();
                while (it.hasNext()) {
                    ParticipantInfo info = MessagingHelpers.getParticipantInfo(it);
                    // The current user is left out of the tokens.
                    if (!Preconditions2.areEqual(firstName, info.userKey.id)) {
                        String str2 = info.displayName.value;
                        // Blank names are skipped, and every kept word is followed by a space, so
                        // the text ends with a trailing space.
                        if (!TextTrimmer.isBlank(str2)) {
                            builder.append(str2);
                            builder.append(" ");
                        }
                    }
                }
            }
            return this.resultFactory.create(builder.toString());
        } else if (ItemViewData instanceof ImageRowType) {
            PlatformSearchData data2 = (PlatformSearchData) ((ImageRowType) ItemViewData).data;
            name = data2.name;
        } else if ((ItemViewData instanceof LinkRowType) || (ItemViewData instanceof FileRowType) || (ItemViewData instanceof AudioRowType) || (ItemViewData instanceof EntityPayload) || (ItemViewData instanceof VideoRowType) || (ItemViewData instanceof SelectableRowType)) {
            return ImmutableList.of();
        } else {
            throw CoroutineUtils.unsupported();
        }
        // Missing name parts become empty strings. Example: first name Ana, last name null and
        // display name Ana B give Ana, two spaces, then Ana B.
        firstName = name.firstName;
        if (firstName == null) {
            firstName = str;
        }
        lastName = name.lastName;
        if (lastName == null) {
            lastName = str;
        }
        String displayName = name.displayName;
        if (displayName != null) {
            str = displayName;
        }
        firstName = Strings2.concatFiveStrings(firstName, " ", lastName, " ", str);
        return this.resultFactory.create(firstName);
    }

    @NeverInline
    public ThreadSearchTextProvider() {
    }
}
