/*
 * Picks a compatibility test by the type fixed at construction: type 0 reads a settings flag, type
 * 1 accepts anything, type 2 accepts unblocked threads whose mode is LazyMode.NONE, and any other
 * type rejects.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class MultiTypeFilter implements LegacyUserCompat {
    public final int type;

    public MultiTypeFilter(int i) {
        this.type = i;
    }

    @Override
    public UserStateComponent getLegacyUserState(FbUserSession userSession) {
        // Returns null for every session.
        return null;
    }

    @Override
    public boolean isCompatible(Object obj) {
        switch (this.type) {
            case 0: {
                ComponentContextRef component = (ComponentContextRef) obj;
                Preconditions2.checkNotNull(component);
                // The answer is entry 122 of the item's settings; obj must be a FilterItemInput,
                // or the cast throws.
                return ((FilterItemInput) component).stateHolder.getSettings().get(122);
            }
            case 1:
                break;
            case 2: {
                ComponentContextRef component2 = (ComponentContextRef) obj;
                Preconditions2.checkNotNull(component2);
                MessageThreadInfo messageThreadInfo = ((FilterItemInput) component2).payload;
                if (!SendContextUtils.isBlocked(messageThreadInfo)) {
                    ModeValue modeValue = (ModeValue) messageThreadInfo.findByKey(ThreadPropertyKeys.MODE_KEY);
                    // A missing mode value yields null, which is not NONE, so the item falls
                    // through to false; an unblocked thread in mode NONE breaks out to true, and a
                    // blocked one returns false before the mode is read.
                    if ((modeValue != null ? modeValue.mode : null) == LazyMode.NONE) {
                        break;
                    }
                }
            }
            // falls through
            default:
                return false;
        }
        return true;
    }
}
