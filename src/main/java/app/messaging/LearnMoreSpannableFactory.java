/*
 * Builds the styled text for an alert whose title comes from a string resource. A "[learn_more]"
 * tag becomes a tappable link when the configured URI parses, and is removed otherwise.
 */
package app.messaging;

import android.net.Uri;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class LearnMoreSpannableFactory {

    public static final SpannableString buildLearnMoreText(FbUserSession fbUserSession, ThemedArrayAdapter themedArrayAdapter, MigColorScheme migColorScheme) {
        Preconditions2.checkNotNullParameter(fbUserSession);
        Preconditions2.checkArgumentNotNull(migColorScheme);
        LazyProvider4 provider = ResultWrapper.getLazyProvider();
        // The link target is a configuration string, not a constant, so whether a link appears
        // depends on that value at run time.
        String mobileConfigString = RuntimeHelpers.getMobileConfigString(MobileConfigProvider.get(), 72905742707065381L);
        String resolveString = StringResolver.resolveString(themedArrayAdapter, 2132034048);
        AlertBuilder alertBuilder = SpacingFactory.createAlertBuilder(themedArrayAdapter.getContext());
        alertBuilder.setTitle(resolveString);
        Uri parseUri = UriParser.parse(new UriOptions(0), mobileConfigString);
        // When parsing yields null, the tag is replaced with an empty string so the raw
        // placeholder never shows in the result.
        if (parseUri != null) {
            String resolveString2 = StringResolver.resolveString(themedArrayAdapter, 2132033858);
            String resolveString3 = StringResolver.resolveString(themedArrayAdapter, 2132033858);
            // The link label and the string handed to the loader come from the same resource.
            alertBuilder.replaceTagWithLink("[learn_more]", resolveString2, 33, new NuxImageLoader(parseUri, fbUserSession, provider, themedArrayAdapter, migColorScheme, resolveString3));
        } else {
            alertBuilder.replaceTag("[learn_more]", "");
        }
        return DrawableFactory.build(alertBuilder);
    }
}
