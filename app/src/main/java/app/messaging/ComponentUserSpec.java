/*
 * Row component built by ListRowBuilderAh for a user session; a click on it runs onClick.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

public final class ComponentUserSpec extends Component2 {
    public FbUserSession userSession;
    public Runnable onClick;

    public ComponentUserSpec() {
        super(ComponentUserSpec.class);
    }

    @Override
    public View createView(ComponentContext c) {
        View view = super.createView(c);
        Runnable action = onClick;
        if (action != null) {
            view.setOnClickListener(v -> action.run());
        }
        return view;
    }
}
