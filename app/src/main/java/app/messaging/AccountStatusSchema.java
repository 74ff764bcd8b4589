/*
 * Builds, once at class load, the shared event definitions for account status.
 */
package app.messaging;

public abstract class AccountStatusSchema {
    public static EventDefinition[] ACCOUNT_STATUS_FIELDS = BooleanUtils2.createEventDefinitions("messenger_account_status", new long[]{1L, 3L, 4L, 0L, 2L}, 1, 2039L);
}
