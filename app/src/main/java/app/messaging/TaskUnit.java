/*
 * The unit of work that a UserSessionTask runs for its session.
 */
package app.messaging;

public class TaskUnit {
}
