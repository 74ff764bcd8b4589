/*
 * Receives the result of an image pick and shows it. With a callback set and extras that carry a
 * non-null extra_uri and no non-null extra_error, the uri is stored in the shared UriHolder8
 * instance and then displayed. A pending bitmap in ImageSlot takes priority. Otherwise the slot's
 * ImageView loads the uri and is invalidated so it redraws. All handling sits between a trace
 * start and end.
 */
package app.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public final class ImageResultReceiver extends BroadcastReceiver {
    public ImagePickerCallback callback;

    public ImageResultReceiver() {
    }

    /**
     * The int argument is unused. Both constructors leave callback null, so broadcasts are ignored
     * until a callback is assigned.
     */
    public ImageResultReceiver(int i) {
    }

    public final void onReceive(Context context, Intent intent) {
        int traceId = TraceLogger2.startTrace(-1035343889);
        Bundle extras = intent.getExtras();
        if (this.callback != null && extras != null) {
            if (!extras.containsKey("extra_error") || extras.getSerializable("extra_error") == null) {
                if (extras.containsKey("extra_uri") && extras.getParcelable("extra_uri") != null) {
                    Uri uri = (Uri) extras.getParcelable("extra_uri");
                    Preconditions2.checkNotNull(context);
                    if (uri != null) {
                        UriHolder8.instance.uri = uri;
                        Bitmap bitmap = ImageSlot.pendingBitmap;
                        if (bitmap != null) {
                            ImageSlot.showBitmap(context, bitmap);
                        } else {
                            ImageView slotView = ImageSlot.imageView;
                            if (slotView != null) {
                                slotView.setImageURI(uri);
                                View imageView = ImageSlot.imageView;
                                Preconditions2.checkNotNullValue(imageView);
                                imageView.invalidate();
                            }
                        }
                    }
                }
            } else {
                extras.getSerializable("extra_error");
            }
        }
        TraceLogger2.endTrace(1183110677, traceId, intent);
    }
}
