/*
 * The state of one experimental preload, as PreloadStateHolder keeps it beside the marker's time,
 * pretrigger and count; no caller in the build reads a member of it yet.
 */
package app.messaging;

public class PreloadState {
}
