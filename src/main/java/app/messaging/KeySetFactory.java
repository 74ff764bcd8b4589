package app.messaging;

public abstract class KeySetFactory {
    /**
     * Returns subtitle and title as one set. For FbnNewMessageDeltaModel the title is always null.
     */
    public static java.util.Set collectKeys(ThreadViewLabelSource threadViewLabelSource) {
        return SetFactory.setOf(new String[]{threadViewLabelSource.getSubtitle(), threadViewLabelSource.getTitle()});
    }
}
