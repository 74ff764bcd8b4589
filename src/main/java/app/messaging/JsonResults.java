/*
 * Encodes a value into a JsonElement tree: a TreeJsonEncoder feeds the serializer's output to a
 * consumer tied to a ResultRef, and the ref is read once encode returns.
 */
package app.messaging;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;

public abstract class JsonResults {
   public static final JsonElement decodeJson(Object value, KSerializer serializer, Json settings) {
      ResultRef resultRef = DrawableFactory.newRef();
      ReadBlock consumer = ReadBlock.create(resultRef, 67);
      TreeJsonEncoder encoder = new TreeJsonEncoder(consumer, settings);
      encoder.options = CoroutineErrors.newLinkedHashMap();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      encoder.encode(value, serializer);
      Object element = resultRef.element;
      // An empty ref after encode means no element was produced, and the call then ends in an
      // exception rather than returning null.
      if (element == null) {
         Preconditions2.checkSet("result");
         throw ExceptionFactory.createAndThrow();
      } else {
         return (JsonElement)element;
      }
   }
}
