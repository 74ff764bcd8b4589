package app.messaging;

/**
 * What its implementers give: video media, video text.
 */
public interface MessageVideoContainerModel {
    MessageVideoMediaModel getVideoMedia();

    MessageVideoTextModel getVideoText();
}
