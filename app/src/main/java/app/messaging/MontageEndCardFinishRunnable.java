/*
 * Calls finish on the held end card fragment; all of the work is done inside that method.
 */
package app.messaging;

// Finishes the Montage end card page.
public final class MontageEndCardFinishRunnable implements Runnable {

    public final MontageEndCardFragment endCardCard;

    public MontageEndCardFinishRunnable(MontageEndCardFragment endCardCard) {
        this.endCardCard = endCardCard;
    }

    @Override
    public void run() {
        endCardCard.finish();
    }
}
