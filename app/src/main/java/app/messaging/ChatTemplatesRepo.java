/*
 * The store of a user's saved chat templates (quick replies) that the template screens and their
 * live data read; the holders keep it beside the session.
 */
package app.messaging;

public class ChatTemplatesRepo {
}
