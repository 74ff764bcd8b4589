/*
 * Five app lifecycle and memory-trim events, as plain constants without state.
 */
package app.messaging;

public enum LaunchEvent {
    APP_START, APP_START_FINISHED, APP_FOREGROUNDED, APP_BACKGROUNDED, MEMORY_TRIM
}
