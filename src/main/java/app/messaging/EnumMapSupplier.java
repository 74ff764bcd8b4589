/*
 * Supplies lazily built values by type: type 0 a hash map from each ReferenceCounter2 constant's
 * mValue to the constant, type 1 the suggested actions resolved for the current context under one
 * experiment arm, and null for any other type.
 */
package app.messaging;

import java.util.AbstractMap;

import kotlin.jvm.functions.Function0;

public final class EnumMapSupplier extends LambdaBase implements Function0 {
    public final int type;

    public EnumMapSupplier(int pType) {
        super(0);
        this.type = pType;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                AbstractMap sortedListEnumMap = CoroutineUtils.newHashMap();
                for (ReferenceCounter2 value : ReferenceCounter2.values()) {
                    // Constants that share an mValue overwrite each other, so the last one in
                    // declaration order wins.
                    sortedListEnumMap.put(value.mValue, value);
                }
                return sortedListEnumMap;
            case 1:
                return ((SuggestedActionsResolver)ServiceLocator5.getInstance(114869)).resolve(RuntimeHelpers.current(), ExperimentArm.Exp8P1);
            default:
                return null;
        }
    }
}
