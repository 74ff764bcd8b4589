/*
 * The scope in which experiment values are exposed and bound (ExposureCache holds the current
 * one).
 */
package app.messaging;

public class ExperimentScope {
}
