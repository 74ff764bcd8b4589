/*
 * Describes a drawer identified by type 34 and the title "ExpressionListDrawer". Each createView
 * call checks that the context is non-null and then returns a new ExpressionListControl built from
 * it.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.rtc.incall.impl.expression.ExpressionListControl;

public final class ExpressionListDrawerProvider extends DrawerProvider {
    @Override
    public int getType() {
        return 34;
    }

    @Override
    public String getTitle() {
        return "ExpressionListDrawer";
    }

    public ExpressionListDrawerProvider() {
    }

    public ExpressionListDrawerProvider(int i) {
    }

    @Override
    public View createView(Context context, FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParam(context, 0);
        // Constructed with null and 0 as its extra arguments and returned without any further
        // wiring.
        ExpressionListControl expressionListControl = new ExpressionListControl(context, null, 0);
        return expressionListControl;
    }
}
