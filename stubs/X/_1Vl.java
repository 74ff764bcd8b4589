/*
 * Stand-in for the maker's UI component framework (not available): the component context under
 * its short name, made from an Android context (the two other arguments, a scope and a tree, may
 * be null). A0B is the Android context, A03() gives it too.
 */
package X;

import android.content.Context;

import app.messaging.ComponentContext;

public class _1Vl extends ComponentContext {
    public _1Vl(Context context, Object scope, Object tree) {
        super(context);
    }

    public _1Vl(Context context) {
        this(context, null, null);
    }

    /** The context under its short name in the same tree and scope as the given component context. */
    public _1Vl(ComponentContext parent) {
        super(parent);
    }

    public Context A03() {
        return A0B;
    }
}
