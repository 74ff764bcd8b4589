package app.messaging;

/**
 * What a layout measure changed.
 */
public class ChangeMap {
}
