/*
 * Sorts messages by their attachment variant against the signed-in user. Messages whose attachment
 * is a user row for the session user, a restricted user, or a user ThreadVisibilityPolicy allows
 * are skipped, as are the listed media, link, file, excluded, selectable and entity rows; every
 * other message goes into the removed list, which is handed with the builder to
 * MessagingHelpers.buildImmutableList.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.user.model.User;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class RestrictedUserFilter implements MutateFunction {
    public FbUserSession userSession;

    @Override
    public ImmutableList filterItems(ImmutableList messages) {
        Preconditions2.checkParameterNotNull(messages);
        // Empty input short-circuits to a fresh empty list.
        if (messages.isEmpty()) {
            return ImmutableList.of();
        }

        ImmutableList.Builder kept = ImmutableList.builder();
        Iterator iterator = messages.iterator();
        AbstractCollection removed = CollectionFactory.createArrayList();

        while (iterator.hasNext()) {
            Object message = iterator.next();
            MessageWrapper wrapper = (MessageWrapper) message;
            Attachment2 attachment = wrapper.attachment;
            // A message with no attachment is never skipped and always reaches the removed list.
            if (attachment != null) {
                ItemDataProvider item = ItemTypeResolver.getVariant(attachment);
                if (!(item instanceof UserItemType)) {
                    if (item instanceof ImageRowType
                        || item instanceof VideoRowType
                        || item instanceof LinkRowType
                        || item instanceof FileRowType
                        || item instanceof AudioRowType
                        || item instanceof ExcludedRowType
                        || item instanceof SelectableRowType
                        || item instanceof EntityPayload) {
                        continue;
                    }
                    // Any variant outside the listed ones aborts the whole call with an exception.
                    throw CoroutineUtils.createUnknownTypeException();
                }
                // userSession must be an FbUserSessionImpl or this cast throws.
                String userId = ((FbUserSessionImpl) this.userSession).userId;
                User user = ((UserItemType) item).user;
                if (Preconditions2.areEqual(user.id, userId)
                    || user.isRestrictedUser()
                    || ThreadVisibilityPolicy.canAccess(user)) {
                    continue;
                }
            }

            removed.add(message);
        }

        return MessagingHelpers.buildImmutableList(kept, removed);
    }

    @Override
    public String toString() {
        return "RestrictedUserFilter";
    }
}
