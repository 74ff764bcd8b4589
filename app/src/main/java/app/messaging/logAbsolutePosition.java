/*
 * The content of a profile connection's edge, as ProfileNode24.getContent gives it
 * (ProfileContentModel is one); no caller in the build calls a member of it yet.
 */
package app.messaging;

public interface logAbsolutePosition {
}
