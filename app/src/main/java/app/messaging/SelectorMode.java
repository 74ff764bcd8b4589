/*
 * The default mode a mode selector starts in, that ModeSelectorState keeps and compares.
 */
package app.messaging;

public interface SelectorMode {
}
