/*
 * A unit of work of a job, as JobUnitHolder keeps it.
 */
package app.messaging;

public interface JobUnit {
}
