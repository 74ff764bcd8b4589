/*
 * Ends a drag on the viewer. It first sets the sheet state to the creation or non-creation sizer,
 * then reports the drag end with the absolute velocity and peak progress. When the Boolean
 * argument is true, it also tells the fragment that the creation surface changed. The fragment is
 * fetched again before each notification, and each notification is skipped when the fragment is
 * null.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuicksnapViewerTransitionFunction
  extends LambdaBase implements Function1 {
    public final AudienceSheetHolder owner;
    public final float velocityPxPerS;
    public final float peakProgress;
    public final boolean toCreation;

    public QuicksnapViewerTransitionFunction(AudienceSheetHolder owner, float velocityPxPerS, float peakProgress, boolean toCreation) {
        super(1);
        this.owner = owner;
        this.toCreation = toCreation;
        this.velocityPxPerS = velocityPxPerS;
        this.peakProgress = peakProgress;
    }

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = CollectionFactory.toBoolean(obj);
        
        owner.stateSink.stateHolder.setState(toCreation? OneSizer.instance : ZeroSizer.instance);

        MsgrQuicksnapViewerFragment getFragment = AudienceSheetHolder.getFragment(owner);
        // Math.abs drops the direction, so a velocity of -800 and one of 800 report the same
        // value.
        if (getFragment != null)
            getFragment.notifyDragEnd(Math.abs(velocityPxPerS), peakProgress, toCreation);
        
        if (booleanValue) {
            MsgrQuicksnapViewerFragment getFragment2 = AudienceSheetHolder.getFragment(owner);
            if (getFragment2 != null)
                getFragment2.onCreationSurfaceChanged(toCreation);
        }
        
        return Unit.INSTANCE;
    }
}
