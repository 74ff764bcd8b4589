/*
 * Returns a deferred component on an empty box. render reads none of the fields itself; it hands
 * this instance to a BindingLambda with tag 3 as the deferred content.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class DeferredRowComponent extends BaseComponent {
    public CharSequence label;
    public Integer count;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 localComponentContext) {
        BindingLambda content = new BindingLambda(this, 3);
        return new DeferredComponent(ComponentBox.EMPTY, content);
    }

    /**
     * The base class is constructed with 0.
     */
    public DeferredRowComponent() {
        super(0);
    }

}
