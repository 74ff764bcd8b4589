/*
 * A screen that tags a logout started from it: the extras it returns (such as logout_source) go
 * with the logout.
 */
package app.messaging;

import android.os.Bundle;

public interface LogoutExtrasProvider {
    Bundle getLogoutExtras();
}
