/*
 * Function0 that creates an empty FlowElement array sized to the number of stored FlowCollector4
 * entries.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ArrayFactory implements Function0 {
    public final FlowCollector4[] types;

    public ArrayFactory(FlowCollector4[] flowCollectors) {
        this.types = flowCollectors;
    }

    @Override
    public final Object invoke() {
        // For example, three collectors give an array of three null slots.
        return new FlowElement[this.types.length];
    }
}
