/*
 * Session that hands its registry, sampling session and byte buffer to BufferSession and also
 * keeps the session and buffer in its own final fields.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.io.ByteArrayOutputStream;

public final class BufferedSession extends BufferSession {
   public final SamplingSession session;
   public final ByteArrayOutputStream buffer;

   @NeverInline
   public BufferedSession(SessionRegistry registry, SamplingSession session, ByteArrayOutputStream buffer) {
      super(registry, session, buffer);
      this.session = session;
      this.buffer = buffer;
   }
}
