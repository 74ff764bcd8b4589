/*
 * Mutable holder for image request settings such as URIs, scale bounds, maps and flags; the
 * constructor sets maxWidth and maxHeight to -1, and every other field keeps its Java default.
 */
package app.messaging;

import android.net.Uri;

import java.util.Map;

public final class ImageRequestId {
   public Uri uri;
   public Uri fallbackUri;
   public Float minScale;
   public Float maxScale;
   public Object slot1;
   public Object slot2;
   public Object slot3;
   public Object slot4;
   public Object slot5;
   public Object slot6;
   public String label;
   public Map headers;
   public Map params;
   public Map options;
   public Map meta;
   public Map tags;
   public boolean enabled;
   public int maxWidth;
   public int maxHeight;

   public ImageRequestId() {
      this.maxWidth = -1;
      this.maxHeight = -1;
   }
}
