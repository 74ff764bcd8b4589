package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Holder for an OperationPlanHolder instance tied to an FbUserSession.
 */
public final class OperationPlanSessionHolder {

    public final OperationPlanHolder value;
    public final FbUserSession session;

    /**
     * Constructs the holder with an OperationPlanHolder instance and its user session.
     *
     * @param userSession the user session
     * @param planHolder the OperationPlanHolder instance to hold
     */
    public OperationPlanSessionHolder(FbUserSession userSession, OperationPlanHolder planHolder) {
        // Arguments come session first, opposite to field order; neither is null-checked, and the
        // plan holder's own value stays mutable.
        this.value = planHolder;
        this.session = userSession;
    }
}
