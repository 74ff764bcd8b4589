package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * A check component: whether it takes focus, whether it is checked, the user session and the
 * colour scheme it is drawn with. CheckSpecBuilder sets its props.
 */
public final class CheckSpec extends Component {
    public boolean focusable;
    public boolean checkedState;
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    public CheckSpec() {
        super(CheckSpec.class);
    }
}
