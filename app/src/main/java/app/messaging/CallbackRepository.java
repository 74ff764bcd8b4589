/*
 * The repository that CallbackViewModel holds; the model uses no members of it.
 */
package app.messaging;

public class CallbackRepository {
}
