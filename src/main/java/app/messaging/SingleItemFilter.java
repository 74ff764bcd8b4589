/*
 * Matches admin message groups that unwrap to exactly one attachment, and then only when a mobile
 * config gate for the user session is on.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class SingleItemFilter implements MessageFilter {
    public FbUserSession userSession;

    @Override
    public boolean matches(ComponentContextRef component, int index) {
        Preconditions2.checkParameterNotNull(component, 0);
        // The payload must be an AdminMessageGroup, or the cast throws; a null unwrap result means
        // no match.
        AttachmentList attachmentList = ResultWrapper.unwrap((AdminMessageGroup) ((FilterItemInput) component).payload);
        if (attachmentList != null) {
            List list = attachmentList.items;
            // A null list, or one with zero or several items, returns false without reading
            // config.
            if (list != null && list.size() == 1) {
                // Uses the same config key as FlagFilter, read through configFor with a 0
                // argument.
                return CoroutineUtils.isGateOn(ProviderFactory.configFor(this.userSession, 0), 72341147778817772L);
            }
        }
        return false;
    }
}
