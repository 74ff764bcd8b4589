package app.messaging;

import kotlin.jvm.functions.Function0;

public final class LoadingStateSupplier extends LambdaBase implements Function0 {
    public final boolean loading;
    // Selects which merged lambda body runs.
    public final int switchId;

    public LoadingStateSupplier(boolean loading, int switchId) {
        super(0);
        this.loading = loading;
        this.switchId = switchId;
    }

    /**
     * Ids 0 and 1 return a boxed Boolean (not loading, loading). Any other id returns a
     * LoadingStyle instead, so callers must expect the type matching their id.
     */
    @Override
    public final Object invoke() {
        boolean result;
        switch (switchId) {
            case 0:
                result = !loading;
                break;
            case 1:
                result = loading;
                break;
            default:
                if (loading) {
                    return LoadingStyle.SKELETON;
                }
                return LoadingStyle.BLANK;
        }
        return result;
    }
}
