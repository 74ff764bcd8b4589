/*
 * getActions casts ModelRuntime to GraphQlTree and returns whatever
 * ProfileRefReaders.getProfileRefData builds from it.
 */
package app.messaging;

public final class ActionNode14 extends BaseModel2 implements ActionNode14Api {
    @Override // app.messaging.ActionNode14Api
    public ProfileRefData getActions() {
        return ProfileRefReaders.getProfileRefData((GraphQlTree) ModelRuntime);
    }

    public ActionNode14(ElementNode rawData) {
        super(rawData);
    }
}
