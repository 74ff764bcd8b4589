/*
 * Builds an AutoPlayInterceptorComponent, recording in a five-bit BitSet which of its five props
 * were set and returning the wrapped component from build.
 */
package app.messaging;

import java.util.BitSet;

public final class AutoPlayInterceptorBuilder extends ComponentBuilder4 {
    public AutoPlayInterceptorComponent component;
    public ComponentScope componentContext;
    /**
     * Bit i of propsSetFlags stands for PROP_NAMES[i]; build passes both to checkArgsCount with
     * the count 5.
     */
    public final String[] PROP_NAMES = {"fbUserSession", "playerBehaviorAggregator", "playerOrigin", "playerType", "videoId"};
    public final BitSet propsSetFlags = new BitSet(5);

    public AutoPlayInterceptorBuilder(ComponentScope componentContext2, AutoPlayInterceptorComponent autoPlayInterceptorComponent) {
        super(autoPlayInterceptorComponent, componentContext2, 0);
        this.component = autoPlayInterceptorComponent;
        this.componentContext = componentContext2;
        this.propsSetFlags.clear();
    }

    @Override
    public Component2 build() {
        ComponentBuilder4.checkArgsCount(this.propsSetFlags, this.PROP_NAMES, 5);
        if (LoggingFlags.isZeroAlphaLoggingEnabled) {
            // markBuilt runs only when zero-alpha logging is on; build returns the same component
            // either way.
            markBuilt();
        }
        return this.component;
    }
}
