/*
 * Reads its audio node by reinterpreting a field as ButtonNode4, and the cast to AudioNode fails
 * at run time if the types disagree.
 */
package app.messaging;

public final class AudioHolder extends BaseModelWithTree implements AudioHolderType {
    @Override
    public AudioNode getAudioNode() {
        return (AudioNode) getCachedReinterpret(576158275, ButtonNode4.class, 1485934037);
    }

    public AudioHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
