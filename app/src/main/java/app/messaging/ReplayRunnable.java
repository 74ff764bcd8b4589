package app.messaging;

import com.airbnb.lottie.LottieAnimationView;

public final class ReplayRunnable implements Runnable {
    public static final String __redex_internal_original_name = "NotesLottieComponent$render$2$1$replay$1";
    public final LottieAnimationView view;

    public ReplayRunnable(LottieAnimationView lottieAnimationView) {
        this.view = lottieAnimationView;
    }

    @Override
    public final void run() {
        // Plays the Lottie animation again from its start; wrapping it in a Runnable lets it be posted for later.
        this.view.playAnimation();
    }
}
