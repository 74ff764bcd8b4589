/*
 * A one-argument Kotlin function bound to one captured string, with switchId choosing what to do
 * with it: apply it to a bound view, store it in an analytics event, append it to a spannable
 * builder, compare it with a saved moment id or a map entry's value, add a text component to a
 * note sink, dispatch an insert-text event, or add it to a set. Several ids share a branch. Ids
 * with no case, such as 4 and 10, return the text itself.
 */
package app.messaging;

import android.text.SpannableStringBuilder;

import com.facebook.messaging.photobucket.data.SavedMoment;
import com.facebook.xapp.messaging.composer.text.event.InsertTextEvent;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextActionLambda extends LambdaBase implements Function1 {
    public final int switchId;
    public final String text;

    public TextActionLambda(final String text, final int switchId) {
        super(1);
        this.switchId = switchId;
        this.text = text;
    }

    /**
     * Shared by ids 12, 13 and 15 to 18: returns the set that SetHelpers.plus builds with the text
     * added; the argument must be a non-null Set.
     */
    public static LinkedHashSet unionWith(final Object o, final TextActionLambda lambda) {
        final Set set = (Set) o;
        Preconditions2.checkNotNull(set);
        return SetHelpers.plus(lambda.text, set);
    }

    @Override
    public Object invoke(final Object obj) {
        switch (this.switchId) {
            case 0: {
                // Ids 0 and 7 both check the binding, then apply the text to its view.
                final ComposerBinding2 binding = (ComposerBinding2) obj;
                AnimationUtils2.checkBinding(binding);
                AnimationFinisher.applyText(binding.getView(), this.text);
                return Unit.INSTANCE;
            }
            case 1: {
                // The analytics branches return the same event after storing the text, under a key
                // from StringTable3 for id 1 and under otid for id 2.
                final AnalyticsEvent3 analyticsEvent3 = (AnalyticsEvent3) obj;
                Preconditions2.checkNotNull(analyticsEvent3);
                analyticsEvent3.put(StringTable3.get(107), this.text);
                return analyticsEvent3;
            }
            case 2: {
                final AnalyticsEvent3 analyticsEvent32 = (AnalyticsEvent3) obj;
                Preconditions2.checkNotNull(analyticsEvent32);
                analyticsEvent32.put("otid", this.text);
                return analyticsEvent32;
            }
            case 3:
            case 11: {
                final SpannableStringBuilder spannableStringBuilder = (SpannableStringBuilder) obj;
                Preconditions2.checkNotNull(spannableStringBuilder);
                spannableStringBuilder.append(this.text);
                return Unit.INSTANCE;
            }
            case 6: {
                final SavedMoment savedMoment = (SavedMoment) obj;
                Preconditions2.checkNotNull(savedMoment);
                // Returns the Boolean from ValueChecks.areEqual, so this branch works as a
                // predicate over saved moments.
                return ValueChecks.areEqual(savedMoment.id, this.text);
            }
            case 7: {
                final ComposerBinding2 binding2 = (ComposerBinding2) obj;
                AnimationUtils2.checkBinding(binding2);
                AnimationFinisher.applyText(binding2.getView(), this.text);
                return Unit.INSTANCE;
            }
            case 8:
            case 9: {
                // Ids 8 and 9 match an entry by its value, not its key.
                final Map.Entry entry = (Map.Entry) obj;
                Preconditions2.checkNotNull(entry);
                return ValueChecks.areEqual(entry.getValue(), this.text);
            }
            case 14: {
                final NoteEventSink noteEventSink = (NoteEventSink) obj;
                Preconditions2.checkParameterNotNull(noteEventSink, 0);
                // Adds to the sink one centered, top-aligned body text component in primary text
                // colour that shows the captured text.
                noteEventSink.add(new NoteTextComponent(null, null, NoteHorizontalAlignment.CENTER, null, NoteVerticalAlignment.TOP, TextColor.PRIMARY_TEXT, TextVariant.BODY, NoteTextDefaults.INSTANCE, this.text, null, null, null, null, 0, 0, 0, false, false, false, false));
                return Unit.INSTANCE;
            }
            case 15:
            case 16:
            case 17:
            case 18: {
                return unionWith(obj, this);
            }
            case 5: {
                final EmojiTarget emojiTarget = (EmojiTarget) obj;
                Preconditions2.checkNotNull(emojiTarget);
                final String text3 = this.text;
                // This branch alone checks the text for null before wrapping it in an
                // InsertTextEvent.
                Preconditions2.checkNotNull(text3);
                emojiTarget.dispatch(new InsertTextEvent(text3));
                return Unit.INSTANCE;
            }
            case 12:
            case 13: {
                return unionWith(obj, this);
            }
            default: {
                return this.text;
            }
        }
    }
}
