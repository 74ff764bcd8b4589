/*
 * Registers one RegistrationCallback for the stored name on the Registrar it receives. It passes
 * null as the second argument and returns Unit.
 */
package app.messaging;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RegisterCallbackFunction implements Function, Function1 {
    public final int kind;
    public final String name;
    public final Object target;

    public RegisterCallbackFunction(CallbackHost callbackHost, String str, int i) {
        this.kind = i;
        this.name = str;
        this.target = callbackHost;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = this.name;
        Object callbackTarget = this.target;
        Registrar registrar = (Registrar) obj;
        // Kind 0 builds the callback with code 16, and every other kind uses 17.
        int i2 = 16;
        if (i != 0) {
            i2 = 17;
        }
        registrar.register(str, null, new RegistrationCallback(callbackTarget, i2));
        return Unit.INSTANCE;
    }
}
