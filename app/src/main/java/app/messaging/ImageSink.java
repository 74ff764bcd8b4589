/*
 * Wraps an output stream with a flag that says whether close should also close the stream.
 */
package app.messaging;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;

public final class ImageSink implements Closeable {
   public OutputStream mOutputStream;
   public boolean mClose;

   @Override
   public void close() throws IOException {
      // When mClose is false the stream is left open for whoever else owns it.
      if(this.mClose) {
         this.mOutputStream.close();
      }

   }

   @Override
   public String toString() {
      StringBuilder builder = ControllerRepository.newBuilder("ImageSink{mOutputStream=");
      builder.append(this.mOutputStream);
      return ControllerRepository.buildString(builder);
   }
}
