/*
 * Gate that decides which messages are eligible and creates its action as an ActionListener over
 * this gate with tag 8.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class ThreadSharingGate implements ActionGate3 {
    public final ThreadKey threadKey;
    public final FbUserSession session;

    public ThreadSharingGate(FbUserSession fbUserSession, ThreadKey threadKey) {
        Preconditions2.requireNotNull(fbUserSession);
        this.threadKey = threadKey;
        this.session = fbUserSession;
    }

    @Override
    public ActionBinder createAction() {
        return new ActionListener(this, 8);
    }

    @Override
    public boolean isEligible(MessageThreadInfo messageThreadInfo) {
        ModeHolder modeHolder = (ModeHolder) messageThreadInfo.findByKey(StateKeys.STATE_KEY);
        Integer num = null;
        // Rejects a message whose mode is EXCLUDED or that fails IteratorUtil.isNotValid. A
        // missing mode holder does not count as excluded.
        if ((modeHolder != null ? modeHolder.mode : null) != LazyMode.EXCLUDED && IteratorUtil.isNotValid(messageThreadInfo)) {
            // HiddenListItem messages return true at once, with no version or config check.
            if (!(messageThreadInfo instanceof HiddenListItem)) {
                if (!(messageThreadInfo instanceof ReactionsAllowedMessage) && !(messageThreadInfo instanceof ContentSubtype)) {
                    return false;
                }
                // Requires an installed Facebook app whose major version is above 533
                try {
                    String str = AppContextProvider.get().getPackageManager().getPackageInfo("com.facebook.katana", 0).versionName;
                    if (str == null) {
                        return false;
                    }
                    // Splits at the first dot with limit 2. For example, "534.0.0" gives "534",
                    // which passes, while "533.1" gives 533, which fails.
                    List split = new LinkFilter("\\.").split(str, 2);
                    if (split == null) {
                        return false;
                    }
                    String str2 = CollectionFactory.listToArray(split, 0)[0];
                    if (str2 != null) {
                        num = Integer.valueOf(Integer.parseInt(str2));
                    }
                    if (num == null || num.intValue() <= 533) {
                        return false;
                    }
                } catch (Exception unused) {
                    return false;
                }
                MobileConfig config = MobileConfigProvider.getConfig();
                // The mobile config flag is consulted only after the version check has passed.
                if (!CoroutineUtils.isFeatureEnabled(config, 36315782448686951L)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
