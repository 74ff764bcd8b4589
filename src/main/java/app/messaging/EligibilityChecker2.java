/*
 * Decides whether an attachment is eligible by delegating to a lazily fetched ParticipantResolver.
 * Users are checked as a one-element list, sticker rows by their content, and every other variant
 * is ineligible.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

public final class EligibilityChecker2 {
    public final Provider4 settingsStore;

    public EligibilityChecker2(FbUserSession fbUserSession) {
        this.settingsStore = ServiceLocator4.getLazy(fbUserSession, 147548);
    }

    public final boolean isEligible(Attachment2 variant) {
        Preconditions2.checkParameterNotNull(variant, 0);
        ItemDataProvider item = ItemTypeResolver.getVariant(variant);
        if (item instanceof UserItemType) {
            // Wrapping the user in ImmutableList.of means a null user throws NullPointerException
            // here.
            return ((ParticipantResolver) this.settingsStore.get()).areUsersEligible(ImmutableList.of(((UserItemType) item).user));
        }
        if (item instanceof StickerRowType) {
            return ((ParticipantResolver) this.settingsStore.get()).isItemEligible(((StickerRowType) item).content);
        }
        return false;
    }
}
