/*
 * The kind of a message action drawer item (forward, unpin, poll creation, the AI actions, ...):
 * the menu type an ActionDrawerItem holds and its handlers test. Only the constants that files
 * name.
 */
package app.messaging;

public enum ActionSourceType {
    ADD_AI_LABEL,
    AI_IMAGE_DESCRIBE,
    AI_IMAGE_EDIT,
    AI_IMAGINE_RESTYLE_PROFILE_PIC,
    AI_MAKE_MEMU_PROFILE_PIC,
    FORWARD,
    MICDROP,
    MORE,
    POLL_CREATION,
    SEE_AI_INFO,
    UNPIN,
    VIEW_SOURCES;
}
