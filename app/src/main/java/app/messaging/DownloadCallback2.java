/*
 * The interface that ModelDownloadCallback, ModelStatusCallback and OcrModelDownloadCallback
 * implement under the name DownloadCallback, which the first commit also gives to a class
 * (DownloadCallback.java); it stands here under its own name.
 */
package app.messaging;

public interface DownloadCallback2 {
    void onFailure();
    void onSuccess(Object obj);
}
