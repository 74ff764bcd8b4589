/*
 * Gates a Component2: given a session, a component and a componentContext argument it returns
 * initial and final components, binds a View, and reports enablement per Context.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import X._1Vl;

public interface FeatureGate2 {
    void bindView(View view);

    Component2 applyFinal(FbUserSession fbUserSession, Component2 component2, _1Vl componentContext);

    Component2 applyInitial(FbUserSession fbUserSession, Component2 component2, _1Vl componentContext);

    boolean isEnabled(Context context);
}
