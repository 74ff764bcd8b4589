/*
 * Defines a shared set of three lock box keys, built once at class load, alongside fields for a
 * storage manager and a session.
 */
package app.messaging;

import com.facebook.messaging.lockbox.LockBoxStorageManager;

import java.util.Set;

public final class LockBoxKeys {
  public LockBoxStorageManager storageManager;
  public LockBoxSession session;

  public static final Set KEYS = ListFactory.immutableSetOf(new LockBoxKey[] {
    LockBoxKey.RecoveryCode,
    LockBoxKey.MessageExpirationOptOutKey,
    LockBoxKey.MessageExpirationTriggeredKey
  });
}
