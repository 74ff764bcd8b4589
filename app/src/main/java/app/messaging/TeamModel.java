/*
 * A team, as a model pair holder keeps it.
 */
package app.messaging;

public interface TeamModel {
}
