package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueLambda extends LambdaBase implements Function1 {
    /** The value that the selected operation stores, compares against or wraps. */
    public final int operand;

    /** Defines which operation to perform in this lambda
     * 3 - store the value in {@link X.IntPropertyHolder#intProperty} (default)
     * 4 - store the value in {@link X.IntValueHolder#intValue}
     * 5 - map an int to whether or not it is greater than the given value
     * 6 - map items to whether their status is "succeeded" and their value equals the given value
     * any other - return the value wrapped as an object
     * */
    public final int type;

    /** by default, stores a fixed value in an {@link X.IntPropertyHolder} */
    public ValueLambda() {
        super(1);
        this.type = 3;
        this.operand = 1025970776;
    }

    /** Performs the operation selected by {@code type} with the given value */
    public ValueLambda(int operand, int type) {
        super(1);
        this.operand = operand;
        this.type = type;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.type) {
            default:
                // The input is ignored here; any type outside 3 to 6 returns the operand itself.
                return IntBoxing.box(this.operand);
            case 3:
                // A null input passes this cast and reaches the check below, while an input of
                // another type throws ClassCastException here.
                IntPropertyHolder propertyHolder = (IntPropertyHolder) input;
                Checks.checkNotNull(propertyHolder);
                propertyHolder.intProperty = this.operand;
                return Unit.INSTANCE;
            case 4:
                IntValueHolder valueHolder = (IntValueHolder) input;
                Checks.checkNotNullArgument(valueHolder, 0);
                valueHolder.intValue = this.operand;
                return Unit.INSTANCE;
            case 5:
                // The comparison is strictly greater, so an input equal to the operand maps to
                // false.
                return IntUnboxing.toInt(input) > this.operand;
            case 6:
                MutationItem mutationItem = (MutationItem) input;
                Checks.checkNotNull(mutationItem);
                // The literal comes first, so a null status gives false rather than an exception,
                // and the value must match exactly.
                return "succeeded".equals(mutationItem.state) && mutationItem.value == this.operand;
        }
    }
}
