/*
 * The component of a padding row: PaddingRowFactory hands it the session and the whole row model,
 * from which it reads everything else. Its rendering comes with the files that show what it draws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PaddingComponent extends Component2 {
    public FbUserSession userSession;
    public PaddingModel model;
}
