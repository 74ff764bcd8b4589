/*
 * Maps an integer result code to a user action: codes 0, 1 and 2 each launch the parsed screen
 * query with a context from the provider and their own callback, while other codes are refused.
 * The return value tells the caller whether the code was handled.
 */
package app.messaging;

import com.dalnera.common.garvoria.GarvoriaParseResult;

import kotlin.jvm.functions.Function0;

public final class GarvoriaActionRunner implements ResultHandler {
    public final CallbackFunction1 onCodeZero;
    public final Function0 contextProvider;
    public final CallbackFunction1 onCodeTwo;
    public final CallbackFunction1 onCodeOne;
    public final GarvoriaParseResult parseResult;

    /**
     * Argument order differs from field order: the second argument serves code 0, the third serves
     * code 2 and the fourth serves code 1.
     */
    public GarvoriaActionRunner(GarvoriaParseResult garvoriaParseResult, CallbackFunction1 callbackFunction1, CallbackFunction1 callbackFunction12, CallbackFunction1 callbackFunction13, Function0 function0) {
        this.onCodeZero = callbackFunction1;
        this.parseResult = garvoriaParseResult;
        this.contextProvider = function0;
        this.onCodeTwo = callbackFunction12;
        this.onCodeOne = callbackFunction13;
    }

    @Override
    public final boolean onResult(Integer num) {
        // Codes outside 0 to 2, such as 3 or -1, fall to default and return false without invoking
        // the context provider.
        switch (num.intValue()) {
            case 0:
                GarvoriaParseResult garvoriaParseResult = this.parseResult;
                CallbackFunction1 callbackFunction1 = this.onCodeZero;
                // With no callback for this code nothing is launched, and false tells the caller
                // the result was not handled.
                if (callbackFunction1 == null) {
                    return false;
                }
                try {
                    // The provider is called on each launch and its result is cast inside the try,
                    // so a value of the wrong type is swallowed like any other failure.
                    UserActionLauncher.launch(garvoriaParseResult.screenQuery, (GarvoriaContext) this.contextProvider.invoke(), AnimationEventSnapshot.NONE, callbackFunction1);
                } catch (Throwable e) {
                    // Failures are ignored; the result still counts as handled.
                }
                return true;
            case 1:
                CallbackFunction1 callbackFunction12 = this.onCodeOne;
                if (callbackFunction12 == null) {
                    return false;
                }
                try {
                    UserActionLauncher.launch(this.parseResult.screenQuery, (GarvoriaContext) this.contextProvider.invoke(), AnimationEventSnapshot.NONE, callbackFunction12);
                } catch (Throwable e) {
                    // Failures are ignored; the result still counts as handled.
                }
                return true;
            case 2:
                CallbackFunction1 callbackFunction13 = this.onCodeTwo;
                if (callbackFunction13 == null) {
                    return false;
                }
                try {
                    UserActionLauncher.launch(this.parseResult.screenQuery, (GarvoriaContext) this.contextProvider.invoke(), AnimationEventSnapshot.NONE, callbackFunction13);
                } catch (Throwable e) {
                    // Failures are ignored; the result still counts as handled.
                }
                return true;
            default:
                return false;
        }
    }
}
