/*
 * Fixed set of the three FlowKind values KIND_1, KIND_2 and KIND_3, built once at class
 * initialization.
 */
package app.messaging;

import java.util.Set;

public abstract class FlowKindSet {
    public static final Set<FlowKind> flowKinds = SetFactory2.setOf(
            new FlowKind[]{FlowKind.KIND_1, FlowKind.KIND_2, FlowKind.KIND_3});


}
