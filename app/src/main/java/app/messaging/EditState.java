/*
 * The edit state that EditGate keeps beside its fragment helper and sticker suggestions. Its
 * holders only store it.
 */
package app.messaging;

public final class EditState {
}
