/*
 * Makes the avatar search row's primary and secondary views visible and then starts its suggestion
 * loader.
 */
package app.messaging;

import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.avatar.AvatarSearchSuggestedRow;

public final class SuggestedRowInitRunnable implements Runnable {
    public static final String __redex_internal_original_name = "AvatarSearchSuggestedRow$onInit$1$onSuccess$1";
    public final AvatarSearchSuggestedRow row;

    public SuggestedRowInitRunnable(AvatarSearchSuggestedRow avatarSearchSuggestedRow) {
        this.row = avatarSearchSuggestedRow;
    }

    @Override
    public final void run() {
        AvatarSearchSuggestedRow avatarSearchSuggestedRow = this.row;
        // Visibility 0 is View.VISIBLE; both views are shown before load is called, so they are
        // already visible when loading starts.
        avatarSearchSuggestedRow.primaryView.setVisibility(0);
        avatarSearchSuggestedRow.secondaryView.setVisibility(0);
        avatarSearchSuggestedRow.suggestionLoader.load();
    }
}
