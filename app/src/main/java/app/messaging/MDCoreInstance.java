/*
 * Which message-core instance a store, bootstrap step or log line belongs to: the single combined
 * one (first, ordinal 0, which stores treat as the combined store) or the end-to-end encrypted
 * sync group. identifier is the name logged as mdcore_instance.
 */
package app.messaging;

import java.util.Locale;

public enum MDCoreInstance {
    SINGLE_COMBINED,
    E2EE_MPS;

    public final String identifier = name().toLowerCase(Locale.US);
}
