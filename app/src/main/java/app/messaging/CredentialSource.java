/*
 * Where an account's credentials come from: the active account, other logged-in accounts or saved
 * accounts (AccessLibraryStructuredLogger maps them by these ordinals). DEFAULT_SOURCES, which
 * account queries cover unless they name one source, holds all three.
 */
package app.messaging;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public enum CredentialSource {
    ACTIVE_ACCOUNT,
    INACTIVE_LOGGED_IN_ACCOUNTS,
    SAVED_ACCOUNTS;

    public static final Set DEFAULT_SOURCES = Collections.unmodifiableSet(EnumSet.allOf(CredentialSource.class));
}
