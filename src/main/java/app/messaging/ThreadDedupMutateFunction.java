/*
 * Groups advanced-crypto one-to-one thread summaries with other rows for the same recipient. A
 * first pass maps each such summary row to its recipient (the sole resolved participant, or the
 * session user id when the count is not one), with later rows replacing earlier ones. A second
 * pass walks every item, works out its thread key and recipient, and when that recipient is in the
 * map places the mapped summary right after the item; every insertion goes through
 * ExecutorHolder4.addUnique with one shared added set. If the map is empty, the input is returned
 * unchanged.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.HashSet;

public final class ThreadDedupMutateFunction implements MutateFunction {
    public Context context;
    public FbUserSession userSession;

    @Override
    public ImmutableList filterItems(ImmutableList items) {
        Preconditions2.checkElementIndex(items, 0);
        AbstractMap recipientToSummary = CollectionFactory.createMap();

        FbUserSession session = this.userSession;
        // The provider is fetched once and reused for every participant lookup in both passes.
        ServiceProvider provider = ServiceLocator4.getService(session, 147548);
        int count = items.size();
        for (int i = 0; i < count; i++) {
            ListItem3 item = (ListItem3) items.get(i);
            if (item instanceof ThreadSummaryRow) {
                ThreadSummary summary = ((ThreadSummaryRow) item).summary;
                ImmutableList participants = ParticipantResolver.resolve(
                    (ParticipantResolver) ServiceProvider.resolve(provider),
                    summary,
                    true);
                if (summary.threadKey.isAdvancedCryptoOneToOneType()) {
                    Object key;
                    // The recipient is the single participant; any other count, including zero,
                    // falls back to the session user's id, which requires the session to be an
                    // FbUserSessionImpl.
                    if (participants.size() == 1) {
                        key = participants.get(0);
                    } else {
                        key = ((FbUserSessionImpl) session).userId;
                    }
                    recipientToSummary.put(key, item);
                }
            }
        }

        if (recipientToSummary.isEmpty()) {
            return items;
        }

        HashSet added = CollectionFactory.createSet();
        ImmutableList.Builder builder = ImmutableList.builder();

        int total = items.size();
        for (int i = 0; i < total; i++) {
            ListItem3 item = (ListItem3) items.get(i);
            boolean isSummary = item instanceof ThreadSummaryRow;

            ThreadKey threadKey;
            Object recipient;

            if (isSummary) {
                ThreadSummaryRow row = (ThreadSummaryRow) item;
                threadKey = CoroutineUtils.getThreadKey(row.summary);
                Object resolved = ParticipantResolver.resolve(
                    (ParticipantResolver) ServiceProvider.resolve(provider),
                    row.summary,
                    true);
                ImmutableList participants = (ImmutableList) resolved;
                if (participants.size() == 1) {
                    resolved = participants.get(0);
                } else {
                    resolved = ((FbUserSessionImpl) session).userId;
                }
                recipient = resolved;
            } else {
                // Rows that are neither summaries nor key rows are added as they come.
                if (!(item instanceof ThreadKeyRow)) {
                    Preconditions2.checkNotNull(item);
                    ExecutorHolder4.addUnique(builder, item, added);
                    continue;
                }
                ThreadKeyRow keyRow = (ThreadKeyRow) item;
                threadKey = keyRow.threadKey;
                // For key rows the recipient is the display name of the row's user, read back from
                // a one-element list.
                recipient = ImmutableList.of(MessagingUtils.getDisplayName(keyRow.user)).get(0);
            }

            Object existingSummary = recipientToSummary.get(recipient);
            if (existingSummary != null) {
                if (isSummary) {
                    // A matched row without a thread key is kept, followed by the mapped summary.
                    if (threadKey == null) {
                        Preconditions2.checkNotNull(item);
                        ExecutorHolder4.addUnique(builder, item, added);
                        ExecutorHolder4.addUnique(builder, existingSummary, added);
                        continue;
                    }
                    // A matched summary whose key is not one-to-one is kept alone, without pulling
                    // in the mapped summary.
                    if (!ThreadKey.isOneToOneKey(threadKey)) {
                        // fallthrough to default handler
                        Preconditions2.checkNotNull(item);
                        ExecutorHolder4.addUnique(builder, item, added);
                        continue;
                    }
                } else {
                    if (threadKey == null) {
                        Preconditions2.checkNotNull(item);
                        ExecutorHolder4.addUnique(builder, item, added);
                        ExecutorHolder4.addUnique(builder, existingSummary, added);
                        continue;
                    }
                }

                // Rows whose key is neither one-to-one nor self are dropped.
                if (!ThreadKey.isOneToOneKey(threadKey) && !threadKey.isSelfOneToOne()) {
                    continue;
                }
                // The matching item goes first, then its mapped summary.
                Preconditions2.checkNotNull(item);
                ExecutorHolder4.addUnique(builder, item, added);
                ExecutorHolder4.addUnique(builder, existingSummary, added);
                continue;
            }

            // Rows whose recipient has no mapped summary are kept in place.
            Preconditions2.checkNotNull(item);
            ExecutorHolder4.addUnique(builder, item, added);
        }

        return builder.build();
    }
}
