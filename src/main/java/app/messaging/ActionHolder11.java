/*
 * Exposes one ActionWrapper built from getNonNullChild's result for a fixed key; nothing here
 * checks that result for null before wrapping it.
 */
package app.messaging;

public final class ActionHolder11 extends BaseModel2 implements app.messaging.ActionHolder11Fields {
    @Override public app.messaging.ActionWrapperFields getCounter() {
        app.messaging.ElementNode node = app.messaging.MessagingHelpers2.getNonNullChild(resourceProvider, -64964745);
        return new app.messaging.ActionWrapper(node);
    }

    public ActionHolder11(app.messaging.ElementNode node) { super(node); }
}
