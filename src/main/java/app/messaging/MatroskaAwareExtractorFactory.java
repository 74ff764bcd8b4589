/*
 * Extractor factory that builds a reflectively loaded Matroska extractor for Matroska MIME types
 * and a ChunkExtractor for the rest, wraps it in a URI-tracking extractor with the factory config,
 * and returns it as a cache-linked index.
 */
package app.messaging;

import androidx.media3.extractor.Extractor;

import java.util.List;

public final class MatroskaAwareExtractorFactory extends ExtractorFactoryBase {
   public MatroskaAwareExtractorFactory() {
   }

   @Override
   public SegmentIndexRef createExtractor(CacheSource2 source, MediaPeriodId output, ExtractorOutput extractorOutput, List portList, int extractorFlags, boolean useChunk) {
      Preconditions2.checkNotNull(output);
      ExtractorConfig cfg = this.config;
      String mType = source.mimeType;
      // A blank MIME type returns null instead of an extractor.
      if (MimeTypeUtil.isBlank(mType)) {
         return null;
      }

      Extractor extractor;
      if (MimeTypeUtil.isMatroska(mType)) {
         try {
            // The class is loaded by name only when needed, and any failure from lookup or
            // construction is wrapped and rethrown.
            extractor = (Extractor)ContinuationHelper.newInstance(Class.forName("androidx.media3.extractor.mkv.MatroskaExtractor"));
         } catch (Exception t) {
            throw CollectionFactory.wrapException(t);
         }
      } else {
         // useChunk maps to flag value 4, and otherwise no flags are passed.
         int flags = (useChunk ? 4 : 0);
         extractor = new ChunkExtractor(extractorOutput, portList, flags);
      }

      UriTrackingExtractor tracking = new UriTrackingExtractor(extractor, extractorOutput, cfg, null);
      return new CacheLinkedIndex(source, tracking, extractorFlags);
   }

   public MatroskaAwareExtractorFactory(int ignored) {
   }
}
