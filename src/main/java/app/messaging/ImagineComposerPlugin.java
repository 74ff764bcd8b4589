/*
 * Turns an ImagineComposerEvent into a slash-command token typed into the composer. When the event
 * arrives, it builds "/" plus the localized string for the first search string of
 * MentionType.AI_IMAGE. It wraps that token in an AiTypeSpan tinted with imagineIconColor and adds
 * a trailing space. It then dispatches the text as an InsertTextEvent and asks the composer to
 * expand the text input. context must be set before the event arrives.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableStringBuilder;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.aibot.event.ImagineComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.text.event.ActivateText;
import com.facebook.xapp.messaging.composer.text.event.InsertTextEvent;

import java.util.HashSet;
import java.util.Set;

public final class ImagineComposerPlugin implements ComposerPlugin {
    public Context context;
    public HashSet subscribedEventTypes;
    /**
     * Color passed to AiTypeSpan; it stays 0 until it is set from outside.
     */
    public int imagineIconColor = 0;
    /**
     * Set on the first event or the first unhandled dispatch and never cleared here.
     */
    public boolean impressionLogged = false;

    @Override
    public final String getPluginName() {
        return "ImagineComposerPlugin";
    }

    @Override
    public final void onDispatchComplete(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean handled) {
        BooleanUtils2.checkNonNullArgs(composerContext, actionDispatcher, capabilities);
        if (!handled && !this.impressionLogged) {
            this.impressionLogged = true;
        }
    }

    @Override
    public final Set getSubscribedEventTypes() {
        if (this.subscribedEventTypes == null) {
            HashSet newHashSet = CollectionUtils2.newHashSet();
            this.subscribedEventTypes = newHashSet;
            newHashSet.add(ImagineComposerEvent.class);
        }
        return this.subscribedEventTypes;
    }

    @Override
    public final void onComposerEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent composerEvent) {
        TraceUtils.checkFourNotNull(composerContext, composerEvent, actionDispatcher, capabilities);
        if (composerEvent instanceof ImagineComposerEvent) {
            if (!this.impressionLogged) {
                this.impressionLogged = true;
            }
            Context context = this.context;
            int i = this.imagineIconColor;
            Preconditions2.checkNotNull(context);
            MentionType mentionType = MentionType.AI_IMAGE;
            // Builds the "/<command>" token from the first search string of the mention type
            String concatStrings = StringUtils2.concatStrings("/", context.getString(CollectionUtils2.getStringId(ListUtils2.getFirst(mentionType.searchStrings))));
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            AiTypeSpan aiTypeSpan = new AiTypeSpan(mentionType, null, null, i);
            SpannableStringBuilder createSpannable = DrawableFactory.createSpannable(concatStrings);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed right at either edge does
            // not take on the span. The span covers the whole token, for example indices 0 to 7
            // for a seven-character token.
            createSpannable.setSpan(aiTypeSpan, 0, concatStrings.length(), 33);
            // The space is appended outside the span, so whatever the user types next starts as
            // plain text after the token.
            spannableStringBuilder.append((CharSequence) createSpannable).append((CharSequence) " ");
            // The text is inserted first and the expand request is dispatched afterwards, both
            // through the same composer context.
            ComposerEvents.dispatch(composerContext, new InsertTextEvent(spannableStringBuilder));
            LayoutFactory.dispatchComposerEvent(composerContext, ActivateText.EXPAND_TEXT);
        }
    }
}
