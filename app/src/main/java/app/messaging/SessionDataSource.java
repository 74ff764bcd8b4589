/*
 * The data source that a session's requests and configs carry (SessionRequest3, SessionConfig8,
 * SessionSourceHolder); they only store and hand it on.
 */
package app.messaging;

public class SessionDataSource {
}
