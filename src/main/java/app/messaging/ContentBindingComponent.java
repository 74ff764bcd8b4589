/*
 * Renders an editable text node whose current text lives in a state holder obtained from the
 * render scope. TextBuilder combines the Android context, the resource provider, the field props,
 * that text, a function over the same holder and the render time into a render pair. That pair is
 * returned without a key.
 */
package app.messaging;

import android.content.Context;

public final class ContentBindingComponent extends Component4 {
    public final TextFieldProps contentProvider;
    public final EmptyPlaceholder2 resourceProvider;

    public ContentBindingComponent(EmptyPlaceholder2 resourceProvider, TextFieldProps contentProvider) {
        NullChecks.checkNotNull(contentProvider);
        NullChecks.checkArgumentNotNull(resourceProvider);
        this.contentProvider = contentProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public RenderResult render(RenderScope scope) {
        NullChecks.checkParamNotNull(scope, 0);
        // On success this section is left open. It is closed here only when obtaining the state
        // holder throws, and the throwable is then rethrown unchanged.
        scope.beginSection(471774613, 0);
        MutableStateHolder2 textState;
        try {
            textState = MessageFactory.getSpacingValue(scope, ConstantSpec.of(25));
        } catch (Throwable t) {
            scope.endSection();
            throw t;
        }
        Context context = scope.componentContext.androidContext;
        long time = scope.getTimeMs();
        TextFieldProps props = this.contentProvider;
        CharSequence value = (CharSequence) textState.getValue();
        // The builder gets both the text value read above and a function built over the same
        // holder, so it has the current text and access to its source.
        RenderPair pair = TextBuilder.buildTextRender(context, this.resourceProvider, props, value,
                SwitchFunction4.build(textState, 61), time);
        return new RenderResult(null, pair);
    }
}
