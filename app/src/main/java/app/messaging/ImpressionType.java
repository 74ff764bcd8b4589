/*
 * The kind of impression or interaction a logger records for a shown item (impression, one-pixel
 * impression, click, single click, dismiss). Only the constants that files name.
 */
package app.messaging;

public enum ImpressionType {
    CLICK,
    DISMISS,
    IMPRESSION,
    ONE_PX_IMPRESSION,
    SINGLE_CLICK;
}
