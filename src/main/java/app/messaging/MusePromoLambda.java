/*
 * A single Function1 type that serves three inbox view binders and a metadata loader, chosen by
 * caseIndex. Case 0 updates a subtab selection. Case 1 handles a promo call-to-action click: it
 * logs the click, checks that the link's scheme and host match the expected values, may send a
 * GraphQL mutation that stores an entry context, and then opens the link inside this app. Case 2
 * forwards a list of thread items under three cue action names. Cases 0 to 2 return Unit, and any
 * other caseIndex returns null.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.inboxsubtabs.plugins.subtabs.itemviewbinder.InboxSubtabsItemViewBinderImplementation;
import com.facebook.messaging.marketplace.plugins.folder.musepromo.viewbinder.MarketplaceInboxMusePromoViewBinderImplementation;
import com.facebook.messaging.socialinbox.plugins.inbox.threadmetadataloader.SocialCueThreadMetadataLoader;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MusePromoLambda extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final Object owner;

    @NeverInline
    public MusePromoLambda(Object owner, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object o) {
        switch (caseIndex) {
            case 0:
                {
                    int index = CollectionFactory.asInt(o);
                    SubtabConfig config = ((InboxSubtabsItemViewBinderImplementation) owner).subtabConfig;
                    // The config is changed and notifyChanged is called only when the index
                    // actually changes, so selecting the current tab again does nothing.
                    if (config.selectedIndex != index) {
                        config.selectedIndex = index;
                        config.notifyChanged();
                    }
                    break;
                }
            case 1:
                {
                    PromoContent promo = (PromoContent) o;
                    Preconditions2.checkNotNullAt(promo, 0);
                    MarketplaceInboxMusePromoViewBinderImplementation implementation = (MarketplaceInboxMusePromoViewBinderImplementation) owner;
                    // The click is logged through an asynchronous executor. Any RuntimeException
                    // raised while setting it up is logged and swallowed, so handling of the link
                    // still goes ahead.
                    try {
                        ServiceLocator7.ensureOpen(implementation.ensureKey);
                        Context context = implementation.context;
                        FbUserSession userSession = implementation.userSession;
                        Preconditions2.checkNotNullAt(context, 0);
                        Preconditions2.checkNotNullValue(userSession);
                        AsyncExecutor.execute(LoggingConfig.getConfig(AnalyticsLoggerProvider.forSession(userSession)),
                                new EventDispatchCallback(context, userSession, promo, "msgr_marketplace_muse_promo_click", 0));
                    } catch (RuntimeException e) {
                        Logger4.logError("MarketplaceInboxMusePromoViewBinder", "Failed to log the Muse promo to Silverstone",
                                e);
                    }
                    String url = promo.url;
                    Uri uri = null;
                    try {
                        // If parsing throws a SecurityException or UnsupportedOperationException,
                        // uri stays null and the flow goes to the warning below.
                        uri = UriParser.parse(url);
                    } catch (SecurityException | UnsupportedOperationException e) {}
                    if (uri != null) {
                        String scheme = uri.getScheme();
                        // The scheme and the host must both equal strings from the lookup tables.
                        // Any mismatch, like a null uri, skips the mutation and the intent and
                        // logs the warning instead.
                        if (StringTable10.lookupString(197).equals(scheme)) {
                            String host = uri.getHost();
                            if (StringTable10.lookupString(109).equals(host)) {
                                MusePromoLogger logger = (MusePromoLogger) ServiceLocator7.getLazyValue(implementation.loggerKey);
                                Context context = implementation.context;
                                FbUserSession userSession = implementation.userSession;
                                String ctaText = promo.ctaText;
                                // Computed before the call-to-action checks and passed as the last
                                // flag of the request descriptor.
                                boolean enabled = RuntimeHelpers.isFeatureEnabled(context, userSession);
                                if (ctaText != null) {
                                    String trimmed = StringUtils.trim(ctaText).toString();
                                    // The mutation is attempted only when the trimmed
                                    // call-to-action text is non-empty and the link carries a
                                    // non-blank value for the first looked-up query parameter.
                                    if (trimmed != null && trimmed.length() > 0) {
                                        String paramName = StringTable3.lookupString(25);
                                        String queryParameter = uri.getQueryParameter(paramName);
                                        if (queryParameter != null && !StringUtils.isBlank(queryParameter)) {
                                            try {
                                                String queryParameter1 = uri.getQueryParameter(StringTable3.lookupString(28));
                                                Number number;
                                                boolean disabled;
                                                // A second query parameter, parsed as a base-10
                                                // number, selects the gate value. If that parameter
                                                // is absent or does not parse, a mobile-config long
                                                // is used instead.
                                                if (queryParameter1 != null
                                                        && (number = LongParser.parseNumber(queryParameter1, 10)) != null) {
                                                    disabled = MusePromoGate.isEnabled(context, number.intValue());
                                                } else {
                                                    disabled = MusePromoGate.isEnabled(context, CoroutineUtils.getMobileConfigLong(MobileConfigProvider.getConfig(), 72623305656239695L));
                                                }
                                                // The mutation is built and sent only when
                                                // MusePromoGate.isEnabled returns false.
                                                if (!disabled) {
                                                    CallbackFactory3 callbackFactory = new CallbackFactory3(logger, 53);
                                                    ErrorMessageHelper errorHelper = new ErrorMessageHelper(logger, 9);
                                                    GraphQlCallInput input = null;
                                                    // The call-to-action text goes into a
                                                    // "prompt_full_text" input. When it is absent, the
                                                    // "entry_context" slot below receives an empty
                                                    // builder instead.
                                                    if (!StringUtils.isBlank(trimmed)) {
                                                        input = new GraphQlInputBuilder(106);
                                                        input.putString(StringTable8.getConstant(4), trimmed);
                                                    }
                                                    GraphQlInputName nameFactory = GraphQlCallInput.BUILDER_FACTORY;
                                                    EventData3 builder1 = null;
                                                    if (input != null) {
                                                        builder1 = nameFactory.newBuilder();
                                                        builder1.putCallInput(input.getParams(), "prompt_full_text");
                                                    }
                                                    GraphQlCallInput input1 = new GraphQlInputBuilder(106);
                                                    input1.putString(StringTable8.getConstant(4), queryParameter);
                                                    EventData3 builder2 = nameFactory.newBuilder();
                                                    builder2.putCallInput(builder1 == null ? nameFactory.newBuilder() : builder1, "entry_context");
                                                    // The query parameter value is stored under the same
                                                    // looked-up name that was used to read it from the
                                                    // uri.
                                                    builder2.putCallInput(input1.getParams(), paramName);
                                                    GraphQlQueryParamSet set = new GraphQlQueryParamSet();
                                                    GraphQlQueryParamSet.setParam(builder2, set, "data");
                                                    GraphQlRequest request = GraphQlRequestFactory.create(set,
                                                            new GraphQlRequestDescriptor(EntryContextCreateResponse.class, "FBHatchEntryContextCreateMutation",
                                                            null, null, "fbandroid", 1639778078, 0, 601078055L,
                                                            601078055L, false, enabled));
                                                    GraphQlExecutor executor = (GraphQlExecutor) ServiceLocator4.getService(userSession, 65630);
                                                    StatefulCallbackRunner callback = new StatefulCallbackRunner(callbackFactory, 14);
                                                    // Runs with DirectExecutor, so the callbacks run on
                                                    // whichever thread completes the request, with
                                                    // separate success and error handlers.
                                                    executor.execute(new ErrorCallbackDispatcher(errorHelper, 13), callback, request, DirectExecutor.INSTANCE);
                                                }
                                            } catch (RuntimeException e) {
                                                Logger4.logError("MarketplaceMusePromoEntryContextWriter",
                                                        "Failed to store the Muse promo entry context", e);
                                                MusePromoLogger.logFailure(logger, "Muse promo entry context write threw", e);
                                            }
                                        }
                                    }
                                }
                                ((IntentDispatcher) ServiceLocator7.getLazyValue(implementation.routerKey)).getDispatcher()
                                        .dispatch(context,
                                        new Intent("android.intent.action.VIEW", uri)
                                        .setPackage(context.getPackageName()));
                                break;
                            }
                        }
                    }
                    Logger4.logWarning("MarketplaceInboxMusePromoViewBinder",
                            "Ignoring Muse promo CTA that is not a Messenger Hatch link");
                    break;
                }
            case 2:
                {
                    List list = (List) o;
                    Preconditions2.checkNotNull(list);
                    ThreadActionListener3 listener = ((SocialCueThreadMetadataLoader) owner).threadSource;
                    // The same list is sent once for each of the three cue-related action names,
                    // in a fixed order.
                    listener.notifyAction("SocialCue", list);
                    listener.notifyAction("SocialCueTrailingLabel", list);
                    listener.notifyAction("SocialCueTrailingTextSlot", list);
                    break;
                }
            default:
                return null;
        }
        return Unit.INSTANCE;
    }
}
