/*
 * Jackson deserializer that reads a JSON array into a new list. It resolves one element
 * deserializer on first use and caches it in a field for later calls. The element type is
 * valueType when set, else the descriptor's first content type, else a generic object type.
 */
package com.facebook.common.json;

import app.messaging.AbstractDataSource;
import app.messaging.CollectionFactory;
import app.messaging.ContextualParser;
import app.messaging.DefaultTypes;
import app.messaging.JsonParseExceptions;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.core.JsonToken;
import app.messaging.TokenReader;
import shared.TypeDescriptor;

import com.fasterxml.jackson.databind.JsonDeserializer;

import dalvik.annotation.optimization.NeverInline;

import java.lang.reflect.Type;
import java.util.AbstractCollection;

import redex.$StoreFenceHelper;

public class ArrayListDeserializer extends JsonDeserializer {
  public Class valueType = null;
  public TypeDescriptor defaultType;
  public JsonDeserializer valueDeserializer;

  @NeverInline
  public ArrayListDeserializer(TypeDescriptor valueType) {
    this.defaultType = valueType.getContentType(0);
    if(this.defaultType == null) {
      this.defaultType = DefaultTypes.OBJECT;
    }

    this.valueDeserializer = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  @Override
  public Object deserialize(JsonParser jsonParser, DeserializationContext context) {
    try {
      AbstractDataSource ctxt = jsonParser.getDataSource();
      // A parser with no current token, or whose next token is a JSON null, falls through to
      // skipChildren and returns an empty list, not null.
      if(jsonParser.hasCurrentToken()) {
        JsonToken t = jsonParser.nextToken();
        if(t != JsonToken.VALUE_NULL) {
          if(t != JsonToken.START_ARRAY) {
            throw JsonParseExceptions.create(jsonParser, "Failed to deserialize to a list - missing start_array token");
          }

          // The element deserializer is resolved lazily on first use.
          if(this.valueDeserializer == null) {
            this.valueDeserializer = ((ContextualParser)ctxt).findDeserializer(context, this.valueType == null? this.defaultType : (Type)this.valueType);
          }

          AbstractCollection l = CollectionFactory.newArrayList();

          // Null elements are skipped.
          while(TokenReader.nextToken(jsonParser) != JsonToken.END_ARRAY) {
            // Each element is read after the loop has moved to its first token. If three elements
            // come in and the middle one yields null, the list holds two items.
            Object v = this.valueDeserializer.deserialize(jsonParser, context);
            if(v != null) {
              l.add(v);
            }
          }

          return l;
        }
      }

      jsonParser.skipChildren();
      return CollectionFactory.newArrayList();
    } catch (Throwable thrown) {
      // Checked parser exceptions escape here even though deserialize declares none.
      throw rethrowUnchecked(thrown);
    }
  }

  public ArrayListDeserializer() {
  }

  // Rethrows any exception, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
