/*
 * Decodes a raw delta into a DeltaEnvelope and sends it to one of two parsers by envelope subtype.
 * GraphQL envelopes go to graphQlParser with only the envelope's payload. Seven other known
 * subtypes go to fallbackParser with the original undecoded bytes. Any other subtype throws an
 * illegal-state error. Both parser fields are public and must be set before parseDelta is called.
 */
package app.messaging;

import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ClientDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$Companion;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$CursorAdvanceDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$CutoverMessageDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$E2EEDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$GraphQlDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ReplyResolutionDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ThreadActivityContextDeltaEnvelope;
import com.facebook.messaging.modularsync.models.delta.DeltaEnvelope$ThreadTimestampDeltaEnvelope;

import java.util.Collections;
import java.util.List;

public final class MergedOccamMpsDeltaParser implements DeltaParser {
   public DeltaParser fallbackParser;
   public DeltaParser graphQlParser;

   @Override
   public List parseDelta(byte[] bytes) {
      DeltaEnvelope envelope;
      try {
         // A decode failure is logged and then returned as a one-element list holding an error
         // result, so callers get a list on bad input instead of an exception.
         envelope = DeltaEnvelope$Companion.fromBytes(bytes);
      } catch (Exception e) {
         Logger6.logger.e("MergedOccamMpsDeltaParser", "Failed to decode delta envelope", e);
         return Collections.singletonList(ErrorResultFactory.create(StringUtils2.concatStrings("Failed to decode delta envelope: ", e.getMessage()), "MergedOccamMpsDeltaParser"));
      }

      // The GraphQL parser gets envelope.payload, the unwrapped inner bytes, whereas the fallback
      // parser below re-reads the whole envelope from the original bytes.
      if (envelope instanceof DeltaEnvelope$GraphQlDeltaEnvelope) {
         return this.graphQlParser.parseDelta(envelope.payload);
      } else if (!(envelope instanceof DeltaEnvelope$E2EEDeltaEnvelope)
         && !(envelope instanceof DeltaEnvelope$ClientDeltaEnvelope)
         && !(envelope instanceof DeltaEnvelope$ThreadTimestampDeltaEnvelope)
         && !(envelope instanceof DeltaEnvelope$ThreadActivityContextDeltaEnvelope)
         && !(envelope instanceof DeltaEnvelope$ReplyResolutionDeltaEnvelope)
         && !(envelope instanceof DeltaEnvelope$CursorAdvanceDeltaEnvelope)
         && !(envelope instanceof DeltaEnvelope$CutoverMessageDeltaEnvelope)) {
         // Reached only for an envelope subtype outside the eight handled here; a new subtype must
         // be added to this check or it fails here.
         throw CoroutineErrors.createIllegalState();
      } else {
         return this.fallbackParser.parseDelta(bytes);
      }
   }
}
