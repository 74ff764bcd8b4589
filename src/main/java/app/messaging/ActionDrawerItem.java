/*
 * Immutable description of one action drawer row: its handler and listener, the source type, label
 * text or label resource, and icon, tint, margin and badge resources. Equality and hashing cover
 * every field, so two items built from the same values compare equal.
 */
package app.messaging;

public final class ActionDrawerItem {
    public final MenuItemHandler actionHandler;
    public final int badgeResId;
    public final int tintColorResId;
    public final int secondaryResId;
    public final int iconResId;
    public final ActionBinder listener;
    /**
     * When true, the drawer leaves the icon untinted whatever tintColorResId holds.
     */
    public final boolean tintDisabled;
    public final String label;
    public final int labelResId;
    public final ActionSourceType menuType;

    public ActionDrawerItem(ActionBinder binder, ActionSourceType type, MenuItemHandler handler, String text, int badgeRes, int tintRes, int secondaryRes, int iconRes, int labelRes, boolean disabledTint) {
        this.actionHandler = handler;
        this.badgeResId = badgeRes;
        this.tintColorResId = tintRes;
        this.secondaryResId = secondaryRes;
        this.iconResId = iconRes;
        this.listener = binder;
        this.tintDisabled = disabledTint;
        this.label = text;
        this.labelResId = labelRes;
        this.menuType = type;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ActionDrawerItem) {
                ActionDrawerItem that = (ActionDrawerItem) other;
                // actionHandler may be null and is compared null-tolerantly, while listener and
                // label are compared with equals directly, so they must be non-null.
                if (Preconditions2.areEqual(this.actionHandler, that.actionHandler) && this.badgeResId == that.badgeResId && this.tintColorResId == that.tintColorResId && this.secondaryResId == that.secondaryResId && this.iconResId == that.iconResId && this.listener.equals(that.listener) && this.tintDisabled == that.tintDisabled && this.label.equals(that.label) && this.labelResId == that.labelResId && this.menuType == that.menuType) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = (((((((ArgChecks.nullableHash(this.actionHandler) * 31) + this.badgeResId) * 31 * 31) + this.tintColorResId) * 31) + this.secondaryResId) * 31) + this.iconResId;
        int hash1 = ArgChecks.combineBooleanHash(ArgChecks.combineHash(this.listener, hash), this.tintDisabled);
        int hash2 = (ArgChecks.combineHash(this.label, hash1) * 31) + this.labelResId;
        ActionSourceType type = this.menuType;
        // A null menuType contributes -1 in place of an ordinal, so it hashes apart from every
        // enum constant.
        return (hash2 * 31) + (type == null ? -1 : type.ordinal());
    }
}
