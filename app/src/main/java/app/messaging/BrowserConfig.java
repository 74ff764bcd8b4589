/*
 * The layout direction that the compose code reads from its locals and hands to arrangements,
 * offsets and flings: left to right or right to left.
 */
package app.messaging;

public enum BrowserConfig {
    Ltr,
    Rtl
}
