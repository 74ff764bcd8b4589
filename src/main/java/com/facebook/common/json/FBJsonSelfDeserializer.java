/*
 * Deserializer whose A0d never returns a value: it calls rejectSelfDeserialization, then throws an
 * unsupported-operation error built by CollectionFactory.
 */
package com.facebook.common.json;

import app.messaging.CollectionFactory;
import app.messaging.DeserializationErrors;
import app.messaging.ExceptionFactory;
import com.fasterxml.jackson.core.JsonParser;
import app.messaging.ParseContext;

import com.google.common.base.Throwables;

import java.io.IOException;

public class FBJsonSelfDeserializer extends FbJsonDeserializer {
  public FBJsonSelfDeserializer() {
    super(0);
  }

  @Override
  public Object A0d(JsonParser jsonParser, ParseContext context) {
    try {
      this.rejectSelfDeserialization();
      throw CollectionFactory.newUnsupportedOperation("deserialize");
    } catch (Exception e) {
      // IOExceptions and unchecked exceptions rethrow as they are; any other exception is reported
      // against beanType before a new one is thrown.
      Throwables.propagateIfPossible(e, IOException.class);
      DeserializationErrors.reportError(jsonParser, this.beanType, e);
      throw ExceptionFactory.createAndThrow();
    }
  }

  /**
   * The int argument is ignored, and both constructors pass 0 to the superclass.
   */
  public FBJsonSelfDeserializer(int i) {
    super(0);
  }
}
