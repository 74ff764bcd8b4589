/*
 * Receives the four boxed insets as Numbers and applies them as padding to the content view
 * through applyInsetsPadding.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.view.ViewGroup;

public final class InsetsApplyLambda extends LambdaBase implements Function4 {
    public final Context context;
    public final ViewGroup content;

    public InsetsApplyLambda(Context context, ViewGroup content) {
        super(4);
        this.context = context;
        this.content = content;
    }


    @Override
    public Object invoke(Object left, Object top, Object right, Object bottom) {
        // Null overrides make applyInsetsPadding take the top and bottom flags from an
        // InsetsAwareContext, or false for any other context.
        return WindowInsetsHelper2.applyInsetsPadding(this.context, this.content, null, null, ((Number) left).intValue(), ((Number) top).intValue(), ((Number) right).intValue(), ((Number) bottom).intValue());
    }
}
