/*
 * Carries target size, a Context, a Bitmap, RectF bounds and a Uri for image loading. It holds
 * both a Handler and an ExecutorService, but nothing here decides which thread uses which.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;

import java.util.concurrent.ExecutorService;

public final class ImageLoadState {
    public int width;
    public int height;
    public Context context;
    public Bitmap bitmap;
    public RectF bounds;
    public Uri uri;
    public Handler handler;
    public ExecutorService executor;
}
