/*
 * Describes an image source by URI, source kind, optional integer mode and a header map, and the
 * header map is also what getExtras returns. displayUri is always the URI given to the
 * constructor. equals and hashCode both use uri, source, headers and mode.
 */
package app.messaging;

import android.net.Uri;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

public final class SmartImageSource implements ExtraMapSource {
   public final Uri uri;
   public final SourceKind source;
   public final Map headers;
   public final Integer mode;
   public final Uri displayUri;

   @NeverInline
   public SmartImageSource(Uri uri, SourceKind source, Integer mode, Map headers) {
      // Only source is checked for null; uri, mode and headers are stored as given.
      Preconditions2.checkNotNull(source);
      this.uri = uri;
      this.source = source;
      this.headers = headers;
      this.mode = mode;
      this.displayUri = uri;
   }

   @Override
   public final String getSourceName() {
      return "SmartImageSource";
   }

   @Override
   public final Map getExtras() {
      return this.headers;
   }

   @Override
   public final Uri getUri() {
      return this.uri;
   }

   @Override
   public final Uri getDisplayUri() {
      return this.displayUri;
   }

   @Override
   public final boolean equals(Object other) {
      matched: {
         if (this != other) {
            if (!this.getClass().equals(ClassHelper.classOf(other)) || !(other instanceof SmartImageSource)) {
               return false;
            }

            SmartImageSource that = (SmartImageSource)other;
            if (this.uri.equals(that.uri) && this.source == that.source && Preconditions2.areEqual(this.headers, that.headers) && this.mode == that.mode) {
               break matched;
            }

            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = CoroutineErrors.hashOf(this.uri);
      result = StringConcat.mixHash(this.source, result);
      result = (result + TraceUtils.hashCodeOrZero(this.headers)) * 31;
      Number modeNumber = this.mode;
      // A non-null mode adds its own value plus a label hash: mode 1 adds 1 plus the hash of
      // ENABLED_WITH_FALLBACK, any other value such as 2 adds 2 plus the hash of
      // ENABLED_NO_FALLBACK, and null adds 0.
      result += modeNumber != null ? modeNumber.intValue() + (1 != modeNumber.intValue() ? "ENABLED_NO_FALLBACK" : "ENABLED_WITH_FALLBACK").hashCode() : 0;
      return result;
   }
}
