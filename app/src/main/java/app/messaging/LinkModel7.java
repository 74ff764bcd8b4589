/*
 * Link row model holding a URL, an action and a color scheme.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class LinkModel7 implements SameItemChecker {

    public Uri url;

    public AvatarSpec linkAction;

    public MigColorScheme colorScheme;

    @Override
    public boolean isEquivalent(SameItemChecker iModel) {
        // Requires the exact class plus an equal URL and color scheme. linkAction is ignored, so a
        // changed action alone does not mark the item as different.
        boolean checkClass = (ThreadViewHelper.getClassChecked(iModel).equals(LinkModel7.class) && Preconditions2.areEqual(url, ((LinkModel7) iModel).url) && Preconditions2.areEqual(colorScheme, ((LinkModel7) iModel).colorScheme));
        return checkClass;
    }
}
