/*
 * A model record, as the model and string holders keep it.
 */
package app.messaging;

public class ModelRecord {
}
