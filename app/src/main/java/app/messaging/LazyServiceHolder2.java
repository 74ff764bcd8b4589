/*
 * Looks up three providers through ComponentLocator when constructed and keeps an AtomicBoolean
 * flag, which is not final and can be replaced.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LazyServiceHolder2 {
   public final Provider4 primaryService = ComponentLocator.locate(16441);
   public final Provider4 secondaryService = ComponentLocator.locate(131254);
   public final Provider4 tertiaryService = ComponentLocator.locate(131162);
   public AtomicBoolean initialized = AppointmentEventHelper.newAtomicBoolean();
}
