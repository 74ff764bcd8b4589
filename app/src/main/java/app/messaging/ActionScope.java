/*
 * The scope of an action; ModelQuintHolder keeps one with its models.
 */
package app.messaging;

public interface ActionScope {
}
