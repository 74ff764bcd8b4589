/*
 * A one-argument Kotlin function that writes its stored int into one field of the BaseConfig it
 * receives and returns Unit. The type chosen at construction picks the field: 0 sets titleResId, 1
 * sets count, 2 sets limit, and any other value sets sortIndex.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldSetterFunction extends LambdaBase implements Function1 {
    public final /* synthetic */ int type;
    public final /* synthetic */ int value;

    /**
     * The arguments come in the reverse order of the fields: the first is the value and the second
     * the type, so new FieldSetterFunction(5, 1) sets count to 5.
     */
    public FieldSetterFunction(int i, int i2) {
        super(1);
        this.type = i2;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                BaseConfig config = (BaseConfig) obj;
                Preconditions2.requireNonNull(config, 0);
                config.titleResId = this.value;
                return Unit.INSTANCE;
            case 1:
                BaseConfig config2 = (BaseConfig) obj;
                Preconditions2.requireNonNull(config2, 0);
                config2.count = this.value;
                return Unit.INSTANCE;
            case 2:
                BaseConfig config3 = (BaseConfig) obj;
                Preconditions2.requireNonNull(config3, 0);
                config3.limit = this.value;
                return Unit.INSTANCE;
            default:
                BaseConfig config4 = (BaseConfig) obj;
                Preconditions2.requireNonNull(config4, 0);
                config4.sortIndex = this.value;
                return Unit.INSTANCE;
        }
    }
}
