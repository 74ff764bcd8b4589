/*
 * Wraps another TypeAdapter so that JSON nulls are handled here and never reach the delegate. A
 * null value is written through the writer, and a null token read from the reader yields null.
 * Every other value passes to the delegate unchanged.
 */
package app.messaging;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public final class NullSafeTypeAdapter extends TypeAdapter {
   public final TypeAdapter delegate;

   public NullSafeTypeAdapter(final TypeAdapter delegate) {
      super(0);
      this.delegate = delegate;
   }

   @Override
   public Object read(JsonReader reader) {
      // When peek() reports IntConstants.NULL_TOKEN, nextNull() is called and null is returned without
      // invoking the delegate.
      if (reader.peek() == IntConstants.NULL_TOKEN) {
         reader.nextNull();
         return null;
      }

      return this.delegate.read(reader);
   }

   @Override
   public String toString() {
      // For example, a delegate whose toString is "X" gives "NullSafeTypeAdapter[X]".
      return CommonUtil.appendAndToString("]", CommonUtil.newStringBuilderWith("NullSafeTypeAdapter[").append(this.delegate));
   }

   @Override
   public void write(JsonWriter writer, Object value) {
      // A null value goes through writer.nullValue() and is never passed to the delegate.
      if (value == null) {
         writer.nullValue();
         return;
      }

      this.delegate.write(writer, value);
   }
}
