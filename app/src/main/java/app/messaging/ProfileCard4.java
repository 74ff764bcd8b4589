/*
 * The profile card component that SessionOxkComponentBuilder builds: the user session and the card
 * model are its props.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ProfileCard4 extends Component2 {
    public FbUserSession userSession;
    public ProfileCardModel profileCardModel;

    public ProfileCard4() {
        super(ProfileCard4.class);
    }
}
