/*
 * Logs a failed GraphQL query for one of four login or registration steps and forwards the error
 * to that step's callback. The kind selects the step, and target holds its callback.
 */
package app.messaging;

public final class VpmGraphqlErrorHandler implements ErrorListener3 {
    public final int kind;
    public final Object target;

    public VpmGraphqlErrorHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFailure(Throwable error) {
        int kind = this.kind;
        Preconditions2.requireNonNull(error);
        // Kind 0 is begin login, 1 is begin register, 2 is finish login, and any other value is
        // finish register. The target must be the callback type for its kind, or the cast throws
        // ClassCastException after logging and before onError runs.
        switch (kind) {
            case 0: {
                Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[BEGIN LOGIN] GraphQL query failed", error);
                BeginLoginCallback localCallback = (BeginLoginCallback) this.target;
                localCallback.onError(error);
                break;
            }
            case 1: {
                Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[BEGIN REGISTER] GraphQL query failed", error);
                BeginRegisterCallback localCallback = (BeginRegisterCallback) this.target;
                localCallback.onError(error);
                break;
            }
            case 2: {
                Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[FINISH LOGIN] GraphQL query failed", error);
                FinishLoginCallback localCallback = (FinishLoginCallback) this.target;
                localCallback.onError(error);
                break;
            }
            default: {
                Logger4.logError("VPMGraphQLLegacyNetworkHandler", "[FINISH REGISTER] GraphQL query failed", error);
                FinishRegisterCallback localCallback = (FinishRegisterCallback) this.target;
                localCallback.onError(error);
                break;
            }
        }
    }
}
