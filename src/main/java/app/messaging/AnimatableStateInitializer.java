/*
 * Deferred factory for a spring-animated value. It captures the initial value, type converter,
 * state identifier, component context, tree holder and label. On invoke it builds an
 * AnimatableState wired to the tree's state updater and returns it wrapped in a
 * SpringAnimatedValue.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimatableStateInitializer extends Lambda implements Function0 {
    public final Object $initialValue;
    public final ValueHolder5 $typeConverter;
    public final StateIdentifier $stateId;
    public final ComponentContext3 $this_useAnimatable;
    public final TreeHolder $lithoTree;
    public final String $label;

    @NeverInline
    public AnimatableStateInitializer( ComponentContext3 componentContext3,  TreeHolder treeHolder,  ValueHolder5 valueHolder5,  StateIdentifier stateIdentifier,  Object obj,  String str) {
        this.$initialValue = obj;
        this.$typeConverter = valueHolder5;
        this.$stateId = stateIdentifier;
        this.$this_useAnimatable = componentContext3;
        this.$lithoTree = treeHolder;
        this.$label = str;
        super(0);
    }

    @Override
    public final Object invoke() {
        Object obj = this.$initialValue;

         ValueHolder5 v = this.$typeConverter;
         StateIdentifier t = this.$stateId;
        // The trace flag is read from the component context's tree configuration when invoke runs,
        // not at construction, so a later configuration change is picked up.
        boolean z = this.$this_useAnimatable.treeConfig.traceEnabled;
        TreeStateUpdater stateUpdater = this.$lithoTree.stateUpdater;
        String str = this.$label;
        
        // Every invoke call creates a fresh state and a fresh wrapper; nothing is cached between
        // calls.
        AnimatableState state = new AnimatableState(stateUpdater, v, t, obj, str, z);
        return new SpringAnimatedValue(state);
    }
}
