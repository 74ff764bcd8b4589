package app.messaging;

import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.functions.Function0;

/**
 * Lambdas over one captured object; switchIndex selects which value invoke produces from target.
 */
public final class InsetsCallable extends LambdaBase implements Function0 {
    public final Object target;
    public final int switchIndex;

    public InsetsCallable(Object target, int switchIndex) {
        super(0);
        this.target = target;
        this.switchIndex = switchIndex;
    }

    /**
     * 1: the system bars' insets of a WindowInsetsCompat; 2: its navigation bar's insets.
     * 3: the session of an EventLogger3 for the context that is current when it runs (anonymous
     * once logged out). An index that is not listed yields null.
     */
    @Override
    public final Object invoke() {
        switch (switchIndex) {
            case 1:
                return ((WindowInsetsCompat) target).getInsets(WindowInsetsCompat.Type.systemBars());
            case 2:
                return ((WindowInsetsCompat) target).getInsets(WindowInsetsCompat.Type.navigationBars());
            case 3: {
                EventLogger3 manager = (EventLogger3) target;
                return manager.getOrCreateSession2(((ViewerContextProvider) manager.viewerContextProvider.provider.get()).getCurrentViewerContext());
            }
            default:
                return null;
        }
    }
}
