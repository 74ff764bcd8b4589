/*
 * Resolves the name shown for an attachment's participant through ItemTypeResolver.getVariant:
 * only user items yield a name, the listed non-user row types yield null, and any other variant
 * throws.
 */
package app.messaging;

import com.facebook.user.model.User;

public final class ParticipantNameResolver {
    public ParticipantNameResolver() {}

    public final String getParticipantName(Attachment2 attachment) {
        Preconditions2.checkNotNull(attachment);
        ItemDataProvider item = ItemTypeResolver.getVariant(attachment);
        if (item instanceof UserItemType) {
            User user = ((UserItemType) item).user;
            Preconditions2.checkNotNull(user);
            if (user.isNameHidden()) {
                // A user whose name is hidden gets a fixed localized string instead of
                // displayName.
                return AppContextProvider.get().getString(2132036543);
            }
            return user.getDisplayName();
        } else if ((item instanceof StickerRowType) || (item instanceof ImageRowType) || (item instanceof LinkRowType) || (item instanceof FileRowType) || (item instanceof EntityPayload) || (item instanceof VideoRowType) || (item instanceof SelectableRowType) || (item instanceof AudioRowType)) {
            return null;
        } else {
            // Adding a new row type without listing it above makes this method throw for that
            // type.
            throw CoroutineUtils.unexpectedVariant();
        }
    }

    public ParticipantNameResolver(int i) {}
}
