/*
 * How an AI Studio home lays out its sections (AiStudioHomeParams.homeLayout, written by name):
 * with horizontal sections a tapped section opens (ContinuationLambda); AiBotLauncher asks for it
 * (as AiHomeLayout).
 */
package app.messaging;

public enum GridLayout {
    GRID_HORIZONTAL_SECTIONS
}
