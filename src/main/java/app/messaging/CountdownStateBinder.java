/*
 * Builds a countdown component: build checks the changed-property bits against the two listed
 * property names, then fills the spec's animator array and returns that same spec object.
 */
package app.messaging;

import java.util.BitSet;

public final class CountdownStateBinder extends ComponentBuilder4 {
    public final String[] propertyNames = {"maxTextSize", "secondsRemaining"};
    public final BitSet changedProps = UiFactory.newBitSetTwo();
    public CountdownSpec spec;
    public ComponentContext params;

    public CountdownStateBinder(ComponentContext c, CountdownSpec spec) {
        super(spec, c, 0);
        this.spec = spec;
        this.params = c;
        this.changedProps.clear();
    }

    @Override
    public Component build() {
        ComponentBuilder4.checkRequired(this.changedProps, this.propertyNames);
        CountdownSpec countdownSpec = this.spec;
        (countdownSpec.alphaAnimators = new AnimatedAlpha[1])[0] = countdownSpec.alphaAnimator;
        if (FeatureFlags5.isZeroAlphaLoggingEnabled) {
            attachAlphaLogging();
        }
        return countdownSpec;
    }
}
