/*
 * The component of a divider row: DividerLayoutCreator hands it the whole DividerSpec and the
 * session it renders under.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class DividerLayout extends Component2 {
    public FbUserSession userSession;
    public DividerSpec spec;
}
