/*
 * Fills a NoteEventSink with a loading indicator. It adds a circle of canvasSize on each side
 * carrying an IndicatorArc built from the icon size, stroke width and degree, then a percentage
 * label.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingIndicatorPainter extends LambdaBase implements Function1 {
   public final float $canvasSize;
   public final BubbleWrapper $this_loadingIndicator;
   public final LoadingIndicatorBuilder this$0;
   public final float $percentage;
   public final float $iconSize;
   public final float $strokeWidth;
   public final float $degree;

   public LoadingIndicatorPainter(
      BubbleWrapper scope,
      LoadingIndicatorBuilder builder,
      float canvasSize,
      float percentage,
      float iconSize,
      float strokeWidth,
      float degree
   ) {
      super(1);
      this.$canvasSize = canvasSize;
      this.$this_loadingIndicator = scope;
      this.this$0 = builder;
      this.$percentage = percentage;
      this.$iconSize = iconSize;
      this.$strokeWidth = strokeWidth;
      this.$degree = degree;
   }

   @Override
   public Object invoke(Object input) {
      NoteEventSink sink = (NoteEventSink)input;
      Preconditions2.requireNonNullValue(sink);
      Modifier canvas = AnalyticsLoggerFactory.applyFloatHeight(ComponentFactory2.applyFloatDimension(Modifier.Companion, this.$canvasSize), this.$canvasSize);
      Modifier background = ItemBuilder.build(this.$this_loadingIndicator, canvas, ItemKind.CIRCLE, null);
      float iconSize = this.$iconSize;
      BubbleWrapper scope = this.$this_loadingIndicator;
      float strokeWidth = this.$strokeWidth;
      float degree = this.$degree;
      IndicatorArc arc = new IndicatorArc(scope, iconSize, strokeWidth, degree);
      // The arc is added before the label, so the sink receives the indicator first.
      sink.add(new TimedComponent2(background, arc));
      // The float is cast to int, which truncates toward zero. For example, 42.9 gives "42%" and
      // 99.99 gives "99%", so "100%" appears only once percentage reaches 100.
      String label = StringUtils2.concatIntString((int)this.$percentage, "%");
      sink.add(LoadingIndicatorBuilder.wrap(new TextActionLambda(label, 14)));
      return Unit.INSTANCE;
   }
}
