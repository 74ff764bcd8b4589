/*
 * A handle on one loaded on-device prediction model (Casper); callers read its model metadata
 * when they record a prediction.
 */
package app.messaging;

public class ModelHandle {
}
