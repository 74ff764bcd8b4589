/*
 * Where a browser script's handler is registered: in the page's own world (PAGE) or in an isolated
 * one (ISOLATED, which counts as PAGE while page settings are disabled).
 */
package app.messaging;

public enum ReaderScope {
    PAGE,
    ISOLATED
}
