/*
 * The helper that a ServiceFlag and the composer plugins keep beside the flag's service to tell
 * whether a feature is on.
 */
package app.messaging;

public class FlagHelper {
}
