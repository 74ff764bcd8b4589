/*
 * The value of a client's session, as SessionKeyHolder wraps it (equality and hash are the
 * value's own); its members come with the files that call them.
 */
package app.messaging;

public class SessionValue {
}
