/*
 * Renders a plain text item as a TextComponent. Ripple and text colours come from the
 * InputStyleProvider for the item's thread, and two paddings come from dimension resources. The
 * item's thread info must be a TextItem, and its text is shown unchanged.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class TextRowFactory implements Renderer {
    public FbUserSession session;
    public MediaStackType type;
    public InputStyleProvider colorScheme;

    @Override
    public RowType getType() {
        return this.type;
    }

    @Override
    public Component2 createComponent(ComponentContext2 componentContext2, BidiWrapper bidiWrapper, ComponentContextRef componentContextRef, List list, int i) {
        UiHelpers.requireTripleB(componentContext2, componentContextRef, list);
        MessageThreadInfo messageThreadInfo = ((FilterItemInput) componentContextRef).threadInfo;
        CharSequence charSequence = ((TextItem) messageThreadInfo).text;
        InputStyleProvider inputStyleProvider = this.colorScheme;
        FbUserSession fbUserSession = this.session;
        Context context = componentContext2.androidContext;
        int rippleColor = inputStyleProvider.getRippleColor(context, fbUserSession, messageThreadInfo);
        // Horizontal and vertical padding come from two separate dimension resources, resolved
        // against the component context as longs.
        long resolveDimension = StringResolver.resolveDimension(componentContext2, 2132410416);
        // The text colour is the provider's input-bar colour for this thread. With
        // TokenColorScheme, an archived thread therefore resolves ACCENT_DEEMPHASIZED instead of
        // TEXT_INPUT_BAR_BACKGROUND.
        int inputBarColor = inputStyleProvider.getInputBarColor(context, messageThreadInfo);
        long resolveDimension2 = StringResolver.resolveDimension(componentContext2, 2132410512);
        TextComponent textComponent = new TextComponent();
        textComponent.text = charSequence;
        textComponent.rippleColor = rippleColor;
        textComponent.horizontalPadding = resolveDimension;
        textComponent.textColor = inputBarColor;
        textComponent.verticalPadding = resolveDimension2;
        // Both listeners are always null, so the component gets no click handling from this
        // factory.
        textComponent.clickListener = null;
        textComponent.longClickListener = null;
        // store fence so the fields written above are published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return textComponent;
    }
}
