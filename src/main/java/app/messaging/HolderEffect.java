/*
 * Records the mounted view in a shared ViewHolderState, leaving the view itself unchanged, and
 * returns the wrapper that SwitchLambda5.newWrapper builds from that holder.
 */
package app.messaging;

import android.view.View;

public final class HolderEffect implements ViewAction {
   public final ViewHolderState holder;

   public HolderEffect(ViewHolderState holder) {
      this.holder = holder;
   }

   @Override
   public MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
      View view = MiscUtils.castToView(context, stateProvider);
      // The holder is written before the wrapper is made, so the wrapper's holder already refers
      // to this view. Each new mount overwrites the previous view reference.
      this.holder.view = view;
      ViewHolderState holder = this.holder;
      return new MountResult(SwitchLambda5.newWrapper(holder, 55));
   }

   @Override
   public boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
      return DrawableFactory.isSameType(previous, current);
   }
}
