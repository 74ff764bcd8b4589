/*
 * The result of an auth ticket request, as a SavedStateHolder2 keeps it and gets it back on
 * restore, and as SaveCardObserver hands it on to its load task; no caller in the build reads a
 * member of it yet.
 */
package app.messaging;

public class AuthTicketResult {
}
