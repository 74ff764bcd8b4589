/*
 * Holds two unrelated callbacks in one class, chosen by $t, with five untyped fields whose meaning
 * depends on the variant. A non-zero variant configures a SpanStyleBuilder: it records whether the
 * captured text carries CustomSpan spans, binds keyed behaviours, and stores source, decoration
 * and component. It then runs an optional extra configuration function. Variant zero fills a
 * NoteEventSink with the component, then possibly a decoration component or an easter egg overlay,
 * and finally note bubbles.
 */
package app.messaging;

import android.text.Spanned;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.presentation.models.NotePresentationDecoration;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotePresentationRenderer extends LambdaBase implements Function1 {
   // Selects which of the merged lambda bodies runs in invoke.
   public final int $t;
   public final Object component;
   public final Object decoration;
   public final Object source;
   public final Object extra;
   public final Object content;

   public NotePresentationRenderer(int variant, Object component, Object content, Object extra, Object decoration, Object source) {
      super(1);
      this.$t = variant;
      this.component = component;
      this.decoration = decoration;
      this.source = source;
      this.extra = extra;
      this.content = content;
   }

   public final Object invoke(Object value) {
      if (this.$t != 0) {
         SpanStyleBuilder builder = (SpanStyleBuilder) value;
         Preconditions2.checkArgumentNotNull(builder, 0);
         CharSequence text = (CharSequence) this.content;
         boolean hasCustomSpans;
         // Only Spanned text can carry spans, so plain CharSequence content counts as having none.
         // For example, a Spanned string with one CustomSpan yields true, and one without yields
         // false.
         if (text instanceof Spanned) {
            Object[] spans = ((Spanned) text).getSpans(0, text.length(), CustomSpan.class);
            Preconditions2.checkResultNotNull(spans);
            hasCustomSpans = true;
            if (spans.length == 0) {
               hasCustomSpans = false;
            }
         } else {
            hasCustomSpans = false;
         }

         builder.hasCustomSpans = hasCustomSpans;
         Unit unit = Unit.INSTANCE;
         Object[] attachKeys = new Object[]{unit};
         Object[] bindKeys = new Object[]{unit};
         builder.bindWithKeys(new KeyedBinding(7), bindKeys);
         builder.attachWithKeys(new KeyedAttachment(2), attachKeys);
         builder.put(this.source, SourceAttribute.INSTANCE);
         builder.put(this.decoration, DecorationAttribute.INSTANCE);
         builder.put(this.component, ComponentAttribute.INSTANCE);
         // In this variant extra holds an optional Function1 that can adjust the builder further
         // after the fixed attributes are set.
         Function1 configure = (Function1) this.extra;
         if (configure != null) {
            configure.invoke(builder);
         }

         return unit;
      } else {
         NoteEventSink sink = (NoteEventSink) value;
         Preconditions2.checkNotNull(sink);
         sink.addComponent((Component2) this.component);
         NotePresentationDecoration presentationDecoration = (NotePresentationDecoration) this.decoration;
         NoteBubbleFactory factory;
         // A present and active decoration adds a DecorationComponent and skips the easter egg
         // path entirely.
         if (presentationDecoration != null && presentationDecoration.isActive()) {
            factory = (NoteBubbleFactory) this.source;
            FbUserSession session = factory.userSession;
            sink.addComponent(new DecorationComponent(session, presentationDecoration));
         } else {
            factory = (NoteBubbleFactory) this.source;
            Note note = factory.note;
            // The overlay is added only when there is no note or the note has no effect, and an
            // easter egg was supplied.
            if (note == null || note.effect == null) {
               EasterEgg easterEgg = (EasterEgg) this.extra;
               if (easterEgg != null) {
                  sink.addComponent(NotesEasterEggManager.createOverlay((BubbleWrapper) this.content, easterEgg));
               }
            }
         }

         // Bubbles are added on both branches whenever the factory holds a notes list, after any
         // decoration or overlay.
         List notes = factory.notes;
         if (notes != null) {
            sink.addComponent(NoteBubbleFactory.createBubbles(factory.userSession, notes));
         }

         return Unit.INSTANCE;
      }
   }
}
