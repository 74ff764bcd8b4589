/*
 * The list player listener that ObjectPairState keeps.
 */
package app.messaging;

public class DefaultListPlayerListener {
}
