/*
 * Holds two independent atomic flags, both created false; no single update covers both.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicFlagPair {
  public final AtomicBoolean first = CoroutineUtils.newAtomicBoolean(false);
  public final AtomicBoolean second = CoroutineUtils.newAtomicBoolean(false);
}
