/*
 * A model view: AudioDetail implements it over a model tree, and AudioHolder2.getAudioDetail
 * returns it under this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

public interface AudioDetailApi {
    String getTitle();

    int getCount();

    String getSubtitle();

    AudioSourceInfoApi getSourceInfo();

    AudioLinkInfoApi getLinkInfo();

    boolean isPlayable();

    String getId();
}
