/*
 * getActions delegates to ProfileRefReaders.getProfileRefData with ModelRuntime cast to
 * GraphQlTree, as ActionNode14 and ShareNode5 do.
 */
package app.messaging;

public final class SaveNode extends BaseModel2 implements SaveNodeApi {
    @Override // app.messaging.SaveNodeApi
    public ProfileRefData getActions() {
        return ProfileRefReaders.getProfileRefData((GraphQlTree) ModelRuntime);
    }

    public SaveNode(ElementNode rawData) {
        super(rawData);
    }
}
