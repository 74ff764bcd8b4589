/*
 * Status view implementing ProfileTarget that branches out to four optional element kinds
 * (location, media, music and text) plus a label and an id. Each element is looked up with both a
 * type name and a key, then wrapped in its matching node: LocationNode4, MediaWrapper9, MusicNode
 * or TextNode33. Any of them may be null, and nothing here enforces that only one is present, so
 * callers should test each one rather than assume a single kind.
 */
package app.messaging;

public final class StatusNode14 extends BaseModel2 implements ProfileTarget {
    @Override
    public LocationView getLocation() {
        ElementNode child = modelRuntime.getObjectFieldByName("XFBFbMsgrStatusLocationElement", 1300359572);
        if (child != null) {
            return new LocationNode4(child);
        }
        return null;
    }

    @Override
    public setContainsInt getMedia() {
        // Media goes through MediaWrapper9, which adds a kind enum and further photo and video
        // children beneath this element.
        ElementNode child = modelRuntime.getObjectFieldByName("XFBFbMsgrStatusMediaElement", -14931573);
        if (child != null) {
            return new MediaWrapper9(child);
        }
        return null;
    }

    @Override
    public cancelIfNotDoneReturning getMusic() {
        ElementNode child = modelRuntime.getObjectFieldByName("XFBFbMsgrStatusMusicElement", 1836535850);
        if (child != null) {
            return new MusicNode(child);
        }
        return null;
    }

    @Override
    public isFlowOngoing getText() {
        ElementNode child = modelRuntime.getObjectFieldByName("XFBFbMsgrStatusTextElement", -1341867108);
        if (child != null) {
            return new TextNode33(child);
        }
        return null;
    }

    @Override
    public String getLabel() {
        return modelRuntime.getStringField(-1325894516);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    public StatusNode14(ElementNode node) {
        super(node);
    }
}
