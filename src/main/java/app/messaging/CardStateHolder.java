/*
 * Keeps a CatchUpModalFragment in the final field named controller, set at construction.
 */
package app.messaging;

public final class CardStateHolder {
    public final CatchUpModalFragment controller;

    public CardStateHolder(CatchUpModalFragment catchUpModalFragment) {
        this.controller = catchUpModalFragment;
    }
}
