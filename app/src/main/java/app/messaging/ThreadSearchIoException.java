/*
 * A checked IOException subtype that carries only a detail message, with serialVersionUID fixed at
 * 1.
 */
package app.messaging;

import java.io.IOException;

public final class ThreadSearchIoException extends IOException {
   public static final long serialVersionUID = 1L;

   public ThreadSearchIoException(final String detailMessage) {
      super(detailMessage);
   }
}
