/*
 * Raw-typed Future slot, so its result type is unchecked; it is null until assigned.
 */
package app.messaging;

import java.util.concurrent.Future;

public final class FutureHolder5 {

  public Future future;
}
