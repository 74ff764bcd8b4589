/*
 * Builds an InspirationLoggingInfo from a JSON object by scanning field names one token at a time.
 * The two known keys fill local variables, and any other field has its value skipped, so unknown
 * input is ignored rather than rejected. Fields missing from the JSON keep their defaults, a null
 * session and an empty media-state list. Any exception during the scan is reported against
 * InspirationLoggingInfo and replaced by the exception from ExceptionFactory.
 */
package com.facebook.composer.camera.logging;

import app.messaging.ArgChecks;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import app.messaging.JsonHelper;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.ProviderHelpers;
import com.fasterxml.jackson.databind.DeserializationContext;
import app.messaging.TokenReader;
import com.fasterxml.jackson.core.JsonToken;

import com.facebook.ipc.inspiration.model.InspirationMediaState;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.collect.ImmutableList;

import redex.$StoreFenceHelper;

public class InspirationLoggingInfo$Deserializer extends JsonDeserializer {

  public InspirationLoggingInfo$Deserializer() {
  }

  @Override
  public Object deserialize(JsonParser parser, DeserializationContext at) {
    String inspirationGroupSession = null;
    ImmutableList inspirationMediaStates = ImmutableList.of();
    try {
      fieldLoop:
      do {
        if (parser.nextToken() == JsonToken.FIELD_NAME) {
          String fieldName = ProviderHelpers.consumeText(parser);
          // The switch picks a case by the name's hash, and equals then confirms the exact key, so
          // a different name that shares that hash falls through to skipChildren.
          switch (fieldName.hashCode()) {
            case -895808447:
              if (fieldName.equals("inspiration_group_session")) {
                inspirationGroupSession = JsonHelper.readString(parser);
                // A continue inside a do-while jumps to the loop condition, so the parser still
                // advances after a known field.
                continue fieldLoop;
              }
              break;
            case -477889038:
              if(fieldName.equals("inspiration_media_states")) {
                inspirationMediaStates = JsonHelper.readList(parser, at, InspirationMediaState.class);
                ArgChecks.checkNotNullField(inspirationMediaStates, "inspirationMediaStates");
                continue fieldLoop;
              }
              break;
          }
          parser.skipChildren();
        }
      } while (TokenReader.advance(parser) != JsonToken.END_OBJECT);
    } catch (Exception e) {
      DeserializationErrors.reportError(parser, InspirationLoggingInfo.class, e);
      throw ExceptionFactory.createAndThrow();
    }
    InspirationLoggingInfo instance = new InspirationLoggingInfo();
    instance.inspirationGroupSession = inspirationGroupSession;
    ArgChecks.checkNotNullField(inspirationMediaStates, "inspirationMediaStates");
    instance.inspirationMediaStates = inspirationMediaStates;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return instance;
  }
}
