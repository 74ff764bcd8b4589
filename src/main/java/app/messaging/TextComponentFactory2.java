/*
 * Builds a text bubble component for a message. The message's text is pulled from the item list,
 * then width bounds, a resolved font dimension, a max-line count, a click dispatcher and the
 * current time are copied onto a new TextComponent. Nothing here returns null, so every message
 * that reaches this renderer gets a text component.
 */
package app.messaging;

import android.content.Context;

import java.util.List;

import redex.$StoreFenceHelper;

public final class TextComponentFactory2 implements Renderer {
    public PresenceType stateSpec;
    public ViewModelBinder maxLinesProvider;
    public TextMessageFontSizeStrategy sizeProvider;
    public WidthProvider displayMetrics;

    @Override
    public StateSpec getStateSpec() {
        return stateSpec;
    }

    @Override
    public Component buildLayout(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int index) {
        RuntimeHelpers.checkArgsNonNull(componentContext2, bidiWrapper, componentContextRef);
        // extractProperty picks the message for this context out of the list; the cast to
        // ThreadInfoBase is what exposes its text.
        MessageThreadInfo messageThreadInfo = UiFactory.extractProperty(list, componentContextRef);
        CharSequence charSequence = ((ThreadInfoBase) messageThreadInfo).text;
        WidthProvider widthProvider = this.displayMetrics;
        Context context = componentContext2.androidContext;
        // Both width bounds come from the same provider and the same Android context, so they stay
        // consistent within one layout pass.
        int maxWidth = widthProvider.getMaxWidth(context);
        long resolveDimension = StringResolver.resolveDimension(componentContext2, this.sizeProvider.getItemType(messageThreadInfo));
        int minWidth = widthProvider.getMinWidth(context);
        Integer num = this.maxLinesProvider.getCount(componentContextRef);
        DispatchFunction2 create = DispatchFunction2.create(componentContext2, this, componentContextRef, 11);
        // The render time is stored on the component, so each build stamps a fresh value rather
        // than reusing an earlier one.
        long currentTime = Clock4.currentTime();
        TextComponent textComponent = new TextComponent();
        textComponent.text = charSequence;
        textComponent.maxWidth = maxWidth;
        textComponent.dimension = resolveDimension;
        textComponent.minWidth = minWidth;
        textComponent.now = currentTime;
        textComponent.maxLines = num;
        textComponent.fn = create;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textComponent;
    }
}
