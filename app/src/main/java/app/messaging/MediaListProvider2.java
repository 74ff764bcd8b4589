package app.messaging;

import java.util.List;

/**
 * Returns raw Lists of videos, images, audio, documents and recent items, plus an int total.
 */
public interface MediaListProvider2 {
    List getVideos();

    List getImages();

    List getAudio();

    List getDocuments();

    int getTotalCount();

    List getRecent();
}
