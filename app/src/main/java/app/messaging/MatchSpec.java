/*
 * A spec that lays out one kind of model (a MatchCheck): getModelType names the model class it
 * claims; no two specs of a set may claim the same one.
 */
package app.messaging;

public interface MatchSpec {
    Class getModelType();
}
