/*
 * The session that is shared by every caller; SessionHolder26 and SharedSessionHolder keep the
 * current one in a static field.
 */
package app.messaging;

public class SharedSession {
}
