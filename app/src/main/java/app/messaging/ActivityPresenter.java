/*
 * The presenter bound to an Activity, which ActivityHolder2 pairs with it. No field of it is read
 * yet.
 */
package app.messaging;

public final class ActivityPresenter {
}
