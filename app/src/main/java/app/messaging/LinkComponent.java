/*
 * The component of a link row: LinkFactory hands it the session and the link row model, from which
 * it reads the URL, the action and the colours. Its rendering comes with the files that show what
 * it draws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class LinkComponent extends Component2 {
    public FbUserSession session;
    public LinkModel7 model;
}
