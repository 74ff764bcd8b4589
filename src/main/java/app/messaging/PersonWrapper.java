/*
 * Exposes a PersonModel over the node that getNonNullChild returns for a fixed key, wrapping it
 * without a null check.
 */
package app.messaging;

public final class PersonWrapper extends BaseModel2 implements app.messaging.PersonWrapperFields {
    @Override public app.messaging.PersonModelFields getMetaSource() {
        app.messaging.ElementNode node = app.messaging.MessagingHelpers2.getNonNullChild(resourceProvider, 149128029);
        return new app.messaging.PersonModel(node);
    }

    public PersonWrapper(app.messaging.ElementNode node) { super(node); }
}
