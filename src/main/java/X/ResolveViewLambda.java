/*
 * Defers ViewController.resolveView for the captured controller until invoked, returning whatever
 * that call produces each time it runs.
 */
package X;

import kotlin.jvm.functions.Function0;
import app.messaging.LambdaBase;

public final class ResolveViewLambda extends LambdaBase implements Function0 {
    public final ViewController this$0;

    public ResolveViewLambda(ViewController viewController) {
        super(0);
        this.this$0 = viewController;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ViewController.resolveView(this.this$0);
    }
}
