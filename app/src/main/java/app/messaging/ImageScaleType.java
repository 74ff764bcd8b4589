/*
 * How an image component fills its bounds or what stands in for the image (center or focus crop,
 * placeholder, solid or gradient background, none). Only the constants that files name.
 */
package app.messaging;

public enum ImageScaleType {
    CENTER_CROP,
    CUSTOM_GRADIENT,
    FOCUS_CROP,
    NONE,
    PLACEHOLDER,
    SOLID;
}
