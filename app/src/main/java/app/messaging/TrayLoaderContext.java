/*
 * What the tray's loaders are created with (the tray they fill), as the loader holders keep it.
 */
package app.messaging;

public class TrayLoaderContext {
}
