/*
 * The component of a composer action, as its builder fills it: the user session it acts for and
 * its count.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public class ActionSpec extends Component {
    public FbUserSession userSession;
    public int count;
}
