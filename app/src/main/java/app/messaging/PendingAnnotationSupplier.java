/*
 * Supplies a fixed log line that marks everything as pending. Each invoke joins a prefix, the key,
 * an equals sign and the boolean value into one string.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class PendingAnnotationSupplier extends LambdaBase implements Function0 {
    public final String $annotationKey;
    public final boolean $annotationValue;

    public PendingAnnotationSupplier() {
        super(0);
        this.$annotationKey = "is_pending";
        this.$annotationValue = true;
    }

    @Override
    public final Object invoke() {
        return Strings2.concatThreeStringsBoolean("SEND_EXP annotate_all ", this.$annotationKey, "=", this.$annotationValue);
    }
}
