/*
 * A model view: AudioItem implements it over a model tree, and AudioHolder2.getAudioItem returns
 * it under this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

public interface AudioItemApi {
    AudioSourceApi getSource();

    AudioLinkApi getLink();

    String getId();
}
