/*
 * Holds eleven ShareTarget values in a fixed order, from OS_SHARE_TO first to SAVE last.
 */
package app.messaging;

import kotlinx.collections.immutable.ExtensionsKt;
public abstract class ShareTargetList {
    /**
     * persistentListOf keeps the array order, so a target's position in this list is its place in
     * the array literal; reordering the literal reorders the list.
     */
    public static final ImmutableList2 shareTargets = ExtensionsKt.persistentListOf(
            new ShareTarget[]
                    {
                            ShareTarget.OS_SHARE_TO,
                            ShareTarget.INSTAGRAM_STORIES,
                            ShareTarget.FACEBOOK_STORIES,
                            ShareTarget.FACEBOOK_FEED,
                            ShareTarget.WHATSAPP,
                            ShareTarget.INSTAGRAM_DIRECT,
                            ShareTarget.MESSENGER,
                            ShareTarget.THREADS,
                            ShareTarget.X,
                            ShareTarget.OS_MESSAGES,
                            ShareTarget.SAVE
                    }
    );
}
