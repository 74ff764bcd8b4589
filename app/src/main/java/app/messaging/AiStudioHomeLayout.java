/*
 * The surface an AI Studio home is shown on (AiStudioHomeParams.source, written by name): the
 * Instagram home gets its own title and icon (CanvasSectionBuilder), Messenger opens it from the
 * bot launcher (AiBotLauncher, as AiHomeSurface).
 */
package app.messaging;

public enum AiStudioHomeLayout {
    AI_HOME_MSGR,
    AI_HOME_IG
}
