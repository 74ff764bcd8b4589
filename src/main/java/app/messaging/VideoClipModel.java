/*
 * A model view: VideoClip implements it over a model tree, and MediaBundle5.getVideo returns it
 * under this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

public interface VideoClipModel {
    String getCaption();

    int getDuration();

    String getSource();

    ImageVariantModel getSmall();

    VideoVariantModel getLarge();

    ExternalLinkModel getLink();

    boolean hasPreview();

    String getId();
}
