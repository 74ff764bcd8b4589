/*
 * IntBooleanHolderBase subtype whose only addition is one mutable media reference.
 */
package app.messaging;

public final class MediaHolder8 extends IntBooleanHolderBase {
    public MediaRef media;
}
