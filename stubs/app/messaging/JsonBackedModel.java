/*
 * Stand-in for the GraphQL runtime's marker interface of the data models that wrap a JSON object
 * (see BaseModel), which can't be had.
 */
package app.messaging;

public interface JsonBackedModel {
}
