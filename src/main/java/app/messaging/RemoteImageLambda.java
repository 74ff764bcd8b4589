/*
 * Captures every argument of one ChatMediaComposer.renderLinkPreview call so it can be replayed
 * later with whatever composer is supplied. The constructor only stores values. invoke turns its
 * two arguments into a ComposeContext through LayoutHelpers.asComposer, forwards all captured
 * fields to $tmp0_rcvr and returns Unit.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoteImageLambda extends LambdaBase implements SuspendFunction2 {
   public final ChatMediaComposer $tmp0_rcvr;
   public final String $reference;
   public final String $contentDescription;
   public final Modifier $modifier;
   public final LongCombiner $contentScale;
   public final boolean $autoRetry;
   public final boolean $showLoadingPlaceholder;
   public final boolean $showErrorPlaceholder;
   public final Function0 $onError;
   public final Function0 $onNotFound;
   public final int $$changed;

   /**
    * The parameter order differs from both the field order and renderLinkPreview's order: modifier
    * and contentScale come first and the three booleans come last. A caller must match this
    * signature exactly, because swapping two of the booleans still compiles but changes which flag
    * is set.
    */
   public RemoteImageLambda(Modifier modifier, LongCombiner contentScale, ChatMediaComposer receiver, String reference, String contentDescription, Function0 onError, Function0 onNotFound, int changed, boolean autoRetry, boolean showLoadingPlaceholder, boolean showErrorPlaceholder) {
      super(2);
      this.$tmp0_rcvr = receiver;
      this.$reference = reference;
      this.$contentDescription = contentDescription;
      this.$modifier = modifier;
      this.$contentScale = contentScale;
      this.$autoRetry = autoRetry;
      this.$showLoadingPlaceholder = showLoadingPlaceholder;
      this.$showErrorPlaceholder = showErrorPlaceholder;
      this.$onError = onError;
      this.$onNotFound = onNotFound;
      this.$$changed = changed;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = LayoutHelpers.asComposer(composerArg, changedArg);
      // The stored $$changed is not passed as is; it goes through ChangeFlags.changedBits first.
      // The trailing booleans keep the autoRetry, loading placeholder, error placeholder order.
      this.$tmp0_rcvr.renderLinkPreview(composer, this.$modifier, this.$contentScale, this.$reference, this.$contentDescription, this.$onError, this.$onNotFound, ChangeFlags.changedFlags(this.$$changed), this.$autoRetry, this.$showLoadingPlaceholder, this.$showErrorPlaceholder);
      return Unit.INSTANCE;
   }
}
