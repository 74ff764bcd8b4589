/*
 * One item of a model that its holder keeps as given.
 */
package app.messaging;

public class ModelItem {
}
