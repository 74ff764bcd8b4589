/*
 * Only the icon decides equivalence. When the class matches, a change of tint alone leaves two
 * models equivalent.
 */
package app.messaging;

public final class ThumbnailModel3 implements SameItemChecker {

    public ConnectionStatus2 icon;

    public IconConfig tint;

    @Override
    public boolean isEquivalent(SameItemChecker model) {
        return ThreadViewHelper.getClassChecked(model).equals(ThumbnailModel3.class) && Preconditions2.areEqual(icon, ((ThumbnailModel3) model).icon);
    }
}
