/*
 * Captures card-stack layout inputs when constructed and, on each invocation, copies them into a
 * new CardStackLayoutParams. Only the top inset is taken from the HostInsets, and it is read at
 * invoke time, so a changed inset on the same object shows up in the next result.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CardStackLayoutParamsFactory extends LambdaBase implements Function0 {
  public final float cornerPeekPivotXPercent;
  public final int tileClipMarginPx;
  public final int envelopeWidth;
  public final int hostHeight;
  public final int cardStackStartDP;
  public final HostInsets hostInsets;

  public CardStackLayoutParamsFactory(HostInsets hostInsets, float f, int i, int i2, int i3, int i4) {
    super(0);
    this.envelopeWidth = i;
    this.hostHeight = i2;
    this.cardStackStartDP = i3;
    this.hostInsets = hostInsets;
    this.cornerPeekPivotXPercent = f;
    this.tileClipMarginPx = i4;
  }

  @Override
  public Object invoke() {
    CardStackLayoutParams cardStackLayoutParams = new CardStackLayoutParams();
    cardStackLayoutParams.width = this.envelopeWidth;
    cardStackLayoutParams.height = this.hostHeight;
    cardStackLayoutParams.cardStackStartDp = this.cardStackStartDP;
    cardStackLayoutParams.topInset = this.hostInsets.topInset;
    cardStackLayoutParams.cornerPeekPivotXPercent = this.cornerPeekPivotXPercent;
    cardStackLayoutParams.tileClipMargin = this.tileClipMarginPx;
    // The volatile write comes after every field assignment, which under the Java memory model
    // orders those stores ahead of it.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return cardStackLayoutParams;
  }
}
