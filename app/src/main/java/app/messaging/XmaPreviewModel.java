/*
 * The preview of an XMA share that the share mappers build (the forwarded XMA, the AI activity):
 * its id, texts, image, link and target type. Every field starts empty and is set by the mapper.
 */
package app.messaging;

import android.net.Uri;

public final class XmaPreviewModel {
    public String previewId;
    public String headline;
    public String secondaryText;
    public String caption;
    public String title;
    public String subtitle;
    public String actionText;
    public Uri imageUri;
    public String url;
    public String reelId;
    public boolean flagged;
    public int targetType;
}
