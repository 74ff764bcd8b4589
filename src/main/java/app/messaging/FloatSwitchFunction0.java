/*
 * Turns one captured float into one of several results, picked by caseIndex. The result is a
 * ScaledValue holding it, the value times 260, an AnimationFinisher built from its truncated int,
 * the boxed float itself, or a ComposerState3.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class FloatSwitchFunction0 extends LambdaBase implements Function0 {
    public final int caseIndex;
    public final float value;

    public FloatSwitchFunction0(float value, int index) {
        super(0);
        this.caseIndex = index;
        this.value = value;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                float value = this.value;
                ScaledValue dr = new ScaledValue();
                dr.value = value;
                return dr;
            }
            case 4: {
                return this.value * 260.0F;
            }
            case 5: {
                // The cast truncates toward zero, so 2.9 becomes 2 and −2.9 becomes −2.
                return AnimationFinisher.fromInt((int) this.value);
            }
            case 6:
            case 7:
                return this.value;
            // Indexes 1, 2, 3 and every other unlisted index build a ComposerState3.
            default: {
                float value = this.value;
                return new ComposerState3(value);
            }
        }
    }
}
