/*
 * Reads the same way as ActionNode14: getActions hands ModelRuntime, cast to GraphQlTree, to
 * ProfileRefReaders.getProfileRefData.
 */
package app.messaging;

public final class ShareNode5 extends BaseModel2 implements ShareNode5Api {
    @Override // app.messaging.ShareNode5Api
    public ProfileRefData getActions() {
        return ProfileRefReaders.getProfileRefData((GraphQlTree) ModelRuntime);
    }

    public ShareNode5(ElementNode rawData) {
        super(rawData);
    }
}
