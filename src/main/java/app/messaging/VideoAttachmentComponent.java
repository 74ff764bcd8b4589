/*
 * Builder for a video attachment component: it stores the listener and context, tracks in a
 * cleared six-bit set which of the six named props were set, and on build passes the bit set and
 * names to AppUtils.applyBitsAndLog before returning the listener as the component.
 */
package app.messaging;

import java.util.BitSet;

public final class VideoAttachmentComponent extends ComponentBuilder4 {
    public final String[] propNames;

    public final BitSet setProps;

    public VideoListener listener;

    public ComponentContext message;

    @Override
    public Component2 build() {
        Component2 mComponent = listener;
        AppUtils.applyBitsAndLog(this, setProps, propNames, 6);
        return mComponent;
    }

    public VideoAttachmentComponent(ComponentContext componentContext, VideoListener videoListener) {
        super(videoListener, componentContext, 0);
        propNames = new String[]{"fbUserSession", "fragmentManager", "listener", "message", "shouldShowDownloadButton", "videoAttachmentData"};
        setProps = DrawableFactory.createBitSet(6);
        listener = videoListener;
        message = componentContext;
        setProps.clear();
    }
}
