/*
 * What an Initializer hands on to be started (ScreenshotDetector is one): the same start-up call
 * as InitializableService, under the name these callers use.
 */
package app.messaging;

public interface Initializable extends InitializableService {
}
