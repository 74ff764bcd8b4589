/*
 * Renders an image whose source is a URI string fetched from a lookup service, using launchParams
 * as the image style and a CallerContext derived from contextName. The style field is bound to the
 * image builder, and the builder is then unwrapped into the returned component.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public final class IntentLauncherComponent extends BaseComponent {

    public ArtenaMarketEventTypeHolder launchParams;

    public ComponentBox style;

    public String contextName;

    @Override
    public Component render(ComponentContext context) {
        ParameterChecks.checkNotNull(context, 0);
        context.startSection(-1337621488, 0);
        CallerContext callerContext;
        try {
            // The finally block closes the section whether or not building the caller context
            // throws.
            callerContext = (CallerContext) FragmentArgument.getArgWithArgs(context, this, new Object[]{this.contextName}, 98);
        } finally {
            context.endSection();
        }
        StringLookup lookup = (StringLookup) ServiceLocator6.getService(82447);
        RenderContext innerContext = context.innerContext;
        String resolvedUriString = lookup.get(innerContext.androidContext.getApplicationContext(), 2132478371);
        // If the lookup returns no URI string, render throws instead of building an image with no
        // source.
        if (resolvedUriString == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        IconBuilder3 iconBuilder = ViewHelpers.createUriRequest(UriParser.parse(resolvedUriString), innerContext);
        iconBuilder.setStyle(this.launchParams);
        iconBuilder.setCallerContext(callerContext);
        ClickBinder4.bind(iconBuilder, this.style);
        return UiFactory.unwrapRef(iconBuilder);
    }
}
