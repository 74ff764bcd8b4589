/*
 * Gathers the menu and item actions of a media viewer or media grid as default methods, so an
 * implementer overrides only the ones it handles. Each boolean default returns false, which under
 * this type's contract means the action was not taken, and each void default does nothing.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * What a media viewer or media grid hands its menu and item actions to; each answers whether it took the action.
 */
public interface MediaViewerActionListener {
    /**
     * Every can* query answers false unless overridden, so an implementation that overrides none
     * of them reports none of these abilities.
     */
    default boolean canCopyLink() {
        return false;
    }

    default boolean canDelete() {
        return false;
    }

    default boolean canEdit() {
        return false;
    }

    default boolean canHide() {
        return false;
    }

    default boolean canPin() {
        return false;
    }

    default boolean canReport() {
        return false;
    }

    default boolean canSave() {
        return false;
    }

    default boolean canSelectAll() {
        return false;
    }

    default boolean onActionRequested(int i) {
        return false;
    }

    default boolean onCaptionEditClicked() {
        return false;
    }

    default boolean onCloseClicked() {
        return false;
    }

    /**
     * The default neither runs nor keeps function0, so the passed action never happens unless an
     * implementer invokes it; onDeferredAction behaves the same way.
     */
    default boolean onConfirm(Function0 function0, int i) {
        return false;
    }

    default boolean onDeferredAction(Function0 function0, int i) {
        return false;
    }

    default boolean onDownloadAll() {
        return false;
    }

    default boolean onEditWithAiClicked() {
        return false;
    }

    default boolean onEllipsisClicked() {
        return false;
    }

    default boolean onForward() {
        return false;
    }

    default boolean onForwardClicked() {
        return false;
    }

    default boolean onInfoClicked() {
        return false;
    }

    /**
     * These item callbacks return void, so unlike the others they report nothing back, and by
     * default they do nothing with the index they are given.
     */
    default void onItemClicked(int i) {
    }

    default void onItemLongPressed() {
    }

    default void onItemRemoved(int i) {
    }

    default void onItemSelected(int i) {
    }

    default boolean onMediaDetailsClicked() {
        return false;
    }

    default void onMenuDismissed() {
    }

    default boolean onMessageMenuClicked() {
        return false;
    }

    default boolean onOpenThreadClicked() {
        return false;
    }

    default boolean onSaveClicked() {
        return false;
    }

    default boolean onSelect(int i) {
        return false;
    }

    default boolean onShare() {
        return false;
    }

    default boolean onShareClicked() {
        return false;
    }

    default boolean onViewOnceNuxRequested() {
        return false;
    }
}
