/*
 * Maps a SpaceConstructionStatus to one of four captured strings when tag is nonzero. When tag is
 * zero, it instead compares the captured strings in pairs and returns a Boolean. The constructor
 * puts the first and third arguments into different fields depending on tag, so one argument order
 * gives a different mapping in each mode.
 */
package app.messaging;

import com.meta.hatch.model.SpaceConstructionStatus;

import kotlin.jvm.functions.Function1;

public final class ConstructionStatusMapper extends LambdaBase implements Function1 {
    public final int tag;
    public final String fallbackValue;
    public final String rightValue;
    public final String secondFallbackValue;
    public final String leftValue;

    public ConstructionStatusMapper(String a, String b, String c, String d, int i) {
        super(1);
        tag = i;
        // With a nonzero tag, a becomes fallbackValue and c becomes leftValue; with tag 0 the two
        // swap. b and d land in the same fields either way.
        if (i != 0) {
            fallbackValue = a;
            rightValue = b;
            leftValue = c;
        } else {
            leftValue = a;
            rightValue = b;
            fallbackValue = c;
        }
        secondFallbackValue = d;
    }

    @Override
    public Object invoke(Object arg) {
        if (tag != 0) {
            SpaceConstructionStatus status = (SpaceConstructionStatus) arg;
            if (status != null) {
                SpaceConstructionStatusInitializer mappings = SpaceConstructionStatusInitializer.$redex_init_class;
                // Ordinal 0 returns rightValue, 1 and 2 return leftValue, and 3 and 4 return
                // secondFallbackValue. A null status returns fallbackValue, and any ordinal above
                // 4 throws.
                int i = status.ordinal();
                if (i != -1) {
                    if (i != 0) {
                        switch (i) {
                            case 1:
                            case 2:
                                return leftValue;
                            case 3:
                            case 4:
                                return secondFallbackValue;
                        }
                        throw CoroutineErrors.createIllegalStateException();
                    }
                    return rightValue;
                }
            }
            return fallbackValue;
        }
        // Returns TRUE only when leftValue equals rightValue and fallbackValue equals
        // secondFallbackValue; either mismatch gives FALSE.
        return !Preconditions2.areEqual(leftValue, rightValue) || !Preconditions2.areEqual(fallbackValue, secondFallbackValue) ? Boolean.FALSE : Boolean.TRUE;
    }
}
