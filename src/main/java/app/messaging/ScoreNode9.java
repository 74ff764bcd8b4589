/*
 * View of an entry with hint and title strings, an optional score with its presence check, an icon
 * wrapped as SizedFrame, and an id.
 */
package app.messaging;

public final class ScoreNode9 extends BaseModel2 implements ScoreNode9Interface {

    @Override
    public String getHint() {
        return CommonHelpers.getStringFieldFour(this);
    }

    @Override
    public SizedFrameInterface getIcon() {
        ElementNode h = MessengerUtils.getMediaTree(this);
        if (h != null) return new SizedFrame(h);
        return null;
    }

    @Override
    public int getScore() {
        return CommonHelpers.getIntFieldThree(this);
    }

    @Override
    public String getTitleText() {
        return CommonHelpers.getStringFieldThree(this);
    }

    @Override
    public boolean hasScore() {
        // hasScore asks the runtime by key, while getScore reads through a helper. Check hasScore
        // first, since an int alone cannot signal a missing score.
        return modelRuntime.hasFieldValue(115581542);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getIdField(this);
    }

    public ScoreNode9(ElementNode h) {
        super(h);
    }
}
