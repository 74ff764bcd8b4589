/*
 * Configures a presenter as a seek control: it sets the label text and the fraction, then binds an
 * action built from OffsetAnimationLambda variant 7. That action scales the fraction it receives
 * by the duration and passes the resulting long to seek.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeekSliderLambda extends LambdaBase implements Function1 {
   public final String $label;
   public final float $fraction;
   public final Function1 $seek;
   public final long $duration;

   public SeekSliderLambda(String label, Function1 seek, float fraction, long duration) {
      super(1);
      this.$label = label;
      this.$fraction = fraction;
      this.$seek = seek;
      this.$duration = duration;
   }

   @Override
   public Object invoke(Object arg) {
      AvatarPresenter presenter = (AvatarPresenter)arg;
      NullChecks.checkNotNull(presenter);
      DatabaseQueries.setText(presenter, this.$label);
      ProgressStyle style = ProgressStyle.DEFAULT;
      AvatarPresenter.applyFraction(presenter, this.$fraction);
      Function1 seek = this.$seek;
      long duration = this.$duration;
      DatabaseQueries.bindAction(presenter, new OffsetAnimationLambda(duration, seek, 7));
      return Unit.INSTANCE;
   }
}
