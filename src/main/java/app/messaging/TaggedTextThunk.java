/*
 * Runs one of three deferred actions chosen by type, using the captured source, text and flag. Tag
 * 0 builds styled snippet text, tag 1 submits the text as feedback, and any other tag either
 * clears the state kept under text or launches background work, depending on flag.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedTextThunk extends LambdaBase implements Function0 {
   public final int type;
   public final boolean flag;
   public final String text;
   public final Object source;

   /**
    * Parameter order differs from field order: source comes first, and flag comes last.
    */
   public TaggedTextThunk(Object source, String text, int type, boolean flag) {
      super(0);
      this.type = type;
      this.flag = flag;
      this.text = text;
      this.source = source;
   }

   @Override
   public Object invoke() {
      Object result;
      switch (this.type) {
         case 0: {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            result = builder;
            SnippetComponentData data = (SnippetComponentData) this.source;
            boolean appendLink = this.flag;
            String linkText = this.text;
            String title = data.label.title;
            // An empty title skips the bold title and its trailing space, so the body starts at
            // offset 0.
            if (title.length() > 0) {
               builder.append(title);
               // StyleSpan(1) is Typeface.BOLD and here covers only the title text.
               builder.setSpan(new StyleSpan(1), 0, builder.length(), 33);
               int titleColor = data.scheme.getPrimaryTextColor();
               DeltaCalculator.setSpan(builder, new ForegroundColorSpan(titleColor), 0, 33);
               builder.append(" ");
            }

            builder.append(data.label.body);
            // When appendLink is set, a space and then bold, link-colored text are added, with the
            // spans starting at the link's offset; either path returns the builder.
            if (appendLink) {
               builder.append(" ");
               int start = builder.length();
               builder.append(linkText);
               DeltaCalculator.setSpan(builder, new StyleSpan(1), start, 33);
               int linkColor = data.scheme.getLinkColor();
               DeltaCalculator.setSpan(builder, new ForegroundColorSpan(linkColor), start, 33);
               return result;
            }
            break;
         }
         case 1: {
            String feedback = this.text;
            // Null feedback skips the submission but still returns Unit.
            if (feedback != null) {
               FeedbackViewModel.submit((FeedbackViewModel) this.source, null, null, feedback, null);
            }

            return Unit.INSTANCE;
         }
         default: {
            // With flag unset, the key text is removed from activeStates, the source reference is
            // cleared, and the branch returns null; with flag set, a LaunchBlock is launched on
            // the background dispatcher and the wrapped handle is returned.
            if (!this.flag) {
               CoroutineScopeCache.activeStates.remove(this.text);
               DrawableFactory.clearRef(this.source);
               return null;
            }

            CoroutineContext dispatcher = BackgroundDispatcherProvider.getBackgroundDispatcher();
            Object owner = this.source;
            result = DrawableFactory.wrapResult(LambdaDispatcher3.create(CoroutineLauncher2.launch(new LaunchBlock(owner, null, 15), dispatcher), 19));
            break;
         }
      }

      return result;
   }
}
