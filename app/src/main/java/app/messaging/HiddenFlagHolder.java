/*
 * The holder of a hidden flag.
 */
package app.messaging;

public interface HiddenFlagHolder {
    HiddenFlag getHiddenFlag();
}
