package app.messaging;

/**
 * A request to show a dialog, handed to a DialogHost2's showDialog with a label.
 */
public class DialogRequest {
}
