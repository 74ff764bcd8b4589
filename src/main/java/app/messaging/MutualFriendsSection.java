/*
 * A composable that maps each MutualUser in the list to a UserKey and draws the keys as a facepile
 * tagged "mutual_friends_facepile". itemState is the only argument, with change bits 1–3. When the
 * body does not run the group end is skipped, and the restart scope is attached with changedBits
 * and 7.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;

import com.facebook.user.model.UserKey;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.runtime.Composer;

public abstract class MutualFriendsSection {
    public static final void renderMutualFriendsFacepile(Composer composer, ImmutableList itemState, int changedBits) {
        Preconditions2.checkNotNullAt(itemState, 0);
        composer.startRestartGroup(-1940570179);
        int effectiveChanged = changedBits;
        if ((changedBits & 6) == 0) {
            effectiveChanged |= BrowserHelpers.changedAt0(composer, itemState);
        }
        if (LayoutHelpers.flagBit(composer, effectiveChanged, BrowserHelpers.isNotSkippingFlag(effectiveChanged))) {
            ArrayList userKeys = ListCopier2.newSizedList(itemState);
            Iterator iterator = itemState.iterator();
            while (iterator.hasNext()) {
                // Keys keep the list's order and are built from each item's key through
                // UserKey.fromId.
                userKeys.add(UserKey.fromId(((MutualUser) iterator.next()).key));
            }
            UserKeyList userKeyList = new UserKeyList(userKeys);
            // The third of the four padding values is 4.0f and the other three are zero.
            Modifier modifier = PaddingModifier.padding(Modifier.Companion, 0.0f, 0.0f, 4.0f, 0.0f);
            FacepileRenderer.render(composer, TestTagModifier.testTag(modifier, "mutual_friends_facepile"), userKeyList, null, 0.0f, 0.0f, 0.0f, 2, 196656, 220, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            HatchSceneLambda.attach(changedBits, 7, itemState, endRestartGroup);
        }
    }
}
