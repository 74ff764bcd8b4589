/*
 * A view that AudioHolder2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface AudioHolderApi {
    AudioItemApi getAudioItem();

    AudioDetailApi getAudioDetail();
}
