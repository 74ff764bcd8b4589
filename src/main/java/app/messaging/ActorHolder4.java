/*
 * Reads the child through a typed lookup that also passes the type name Actor, then wraps it as
 * UrlContainer2 or returns null.
 */
package app.messaging;

public final class ActorHolder4 extends BaseModel2 implements getSharedPreferences {
    @Override
    public getMailboxApiHandle getActor() {
        ElementNode element = node.getTypedTreeField("Actor", 63093205);
        if (element != null) {
            return new UrlContainer2(element);
        }
        return null;
    }

    public ActorHolder4(ElementNode element) {
        super(element);
    }
}
