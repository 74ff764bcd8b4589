/*
 * A view that DetailCard implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface DetailContract {
    TextBlockContract getTitleBlock();

    HeaderBlockContract getSubtitleBlock();

    ActionBlockContract getDetailBlock();

    ItemType2 getStatus();

    String getBannerText();

    KindContract getBanner();
}
