/*
 * Single-constant enum: every MaskKind value is MASK.
 */
package app.messaging;

public enum MaskKind {
    MASK
}
