/*
 * Builds a VideoSegmentHolder from a JSON object by checking each field-name token until
 * END_OBJECT. photo_segment and video_segment are delegated to the deserializers resolved for
 * their segment types. Any other key is skipped along with its content, and a missing key leaves
 * that segment null. Errors during the walk are wrapped with VideoSegmentHolder as the target and
 * rethrown.
 */
package com.facebook.video.creativeediting.model;

import app.messaging.DeserializationErrors;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.Preconditions2;
import app.messaging.ProviderHelpers;
import app.messaging.TokenReader;

import com.fasterxml.jackson.databind.JsonDeserializer;

import redex.$StoreFenceHelper;

public final class VideoSegmentHolder$Deserializer extends JsonDeserializer {
   public VideoSegmentHolder$Deserializer() {
   }

   @Override
   public Object deserialize(JsonParser parser, DeserializationContext context) {
      Preconditions2.checkParserNotNull(parser);
      Preconditions2.checkContextNotNull(context);
      FBPhotoSegment photoSegment = null;
      FBVideoSegment videoSegment = null;
      try {
         // Checking the current token first lets the walk start on START_OBJECT or on the first
         // key, and "{}" ends at once with both segments null.
         do {
            if(parser.getCurrentToken() == JsonToken.FIELD_NAME) {
               String fieldName = ProviderHelpers.consumeText(parser);
               // Calling equals on the literal lets a null field name fall through to skipChildren
               // instead of throwing.
               if("photo_segment".equals(fieldName)) {
                  photoSegment = (FBPhotoSegment)JsonHelper.readObject(parser, context, FBPhotoSegment.class);
               } else if("video_segment".equals(fieldName)) {
                  videoSegment = (FBVideoSegment)JsonHelper.readObject(parser, context, FBVideoSegment.class);
               } else {
                  parser.skipChildren();
               }
            }
         } while(TokenReader.nextToken(parser) != JsonToken.END_OBJECT);
      } catch (Exception e) {
         DeserializationErrors.reportError(parser, VideoSegmentHolder.class, e);
         throw ExceptionFactory.createAndThrow();
      }

      VideoSegmentHolder holder = new VideoSegmentHolder();
      holder.photoSegment = photoSegment;
      holder.videoSegment = videoSegment;
      // The volatile write after the two field stores orders them before the holder is returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return holder;
   }
}
