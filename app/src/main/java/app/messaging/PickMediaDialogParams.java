/*
 * The parameters of the dialog that picks media, as a media pick listener is handed them.
 */
package app.messaging;

public class PickMediaDialogParams {
}
