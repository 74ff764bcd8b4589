/*
 * Groups the video, audio and media holders of one item with its id, and each accessor reads a
 * different field of the tree data kept by BaseModelWithTree.
 */
package app.messaging;

public final class MediaContainer5 extends BaseModelWithTree implements MediaContainerType {
    @Override
    public VideoHolderType getVideoHolder() {
        return (VideoHolderType) getCachedNullableConcreteReinterpret(857675467, 1492338898, VideoHolder5.class, 1846876078);
    }

    @Override
    public AudioHolderType getAudioHolder() {
        // Unlike the video and media holders, which go through the two-key concrete reinterpret,
        // the audio holder is read with getTree and a single key.
        return (AudioHolderType) getTree(AudioHolder.class, -780013698);
    }

    @Override
    public MediaHolderType getMediaHolder() {
        return (MediaHolderType) getCachedNullableConcreteReinterpret(143512823, -438970306, MediaHolder19.class, -1324531864);
    }

    public MediaContainer5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final String getId() {
        return getIdValue();
    }
}
