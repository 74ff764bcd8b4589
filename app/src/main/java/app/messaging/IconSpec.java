package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * An icon component: the size it is drawn at (in pixels), the user session and the colour scheme
 * it is drawn with. IconSpecBuilder sets its props.
 */
public final class IconSpec extends Component {
    public int size;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    public IconSpec() {
        super(IconSpec.class);
    }
}
