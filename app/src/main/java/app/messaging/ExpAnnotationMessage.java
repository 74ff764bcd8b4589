/*
 * Zero-argument function that returns the text built by joining a fixed SEND_EXP annotate prefix,
 * the annotation key, an equals sign and the boolean value.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ExpAnnotationMessage extends LambdaBase implements Function0 {
    public final String annotationKey = "is_dolphin";
    public final boolean annotationValue = true;

    public ExpAnnotationMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Strings2.concatThreeStringsBoolean("SEND_EXP annotate ", this.annotationKey, "=", this.annotationValue);
    }
}
