/*
 * Resolves account items for one request item in a single coroutine step that never suspends, and
 * appends them to the list it was given. The request's parameters name a resolver type, and each
 * of three known types calls a different FxAccountFetcher method. The fetched items are added to
 * the caller's own list. Unknown or missing types log an error and return Unit, and any Exception
 * is swallowed with Unit as the result.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FxAccountItemsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final Context $context;
    public final TitleProvider $session;
    public final GarvoriaContext $garvoriaContext;
    public final FxAccountRequestItem $fxAccountRequestItem;
    public final List $fxAccountItems;
    public final String $featureName;
    public final String $waterfallId;

    public FxAccountItemsLoader(Context context, GarvoriaContext garvoriaContext, TitleProvider titleProvider, String featureName, String waterfallId, List list, Continuation continuation, FxAccountRequestItem fxAccountRequestItem) {
        super(2, continuation);
        this.$context = context;
        this.$session = titleProvider;
        this.$garvoriaContext = garvoriaContext;
        this.$fxAccountRequestItem = fxAccountRequestItem;
        this.$fxAccountItems = list;
        this.$featureName = featureName;
        this.$waterfallId = waterfallId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Context context = this.$context;
        TitleProvider titleProvider = this.$session;
        GarvoriaContext garvoriaContext = this.$garvoriaContext;
        FxAccountRequestItem requestItem = this.$fxAccountRequestItem;
        List list = this.$fxAccountItems;
        String featureName = this.$featureName;
        String waterfallId = this.$waterfallId;
        // create passes every captured value straight through, including the same list reference,
        // so every copy appends to one shared list.
        return new FxAccountItemsLoader(context, garvoriaContext, titleProvider, featureName, waterfallId, list, continuation, requestItem);
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return ((FxAccountItemsLoader) CoroutineUtils.createLambda(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The body has no suspension point, so any label other than 0 means an invalid resume.
        if (this.label != 0) {
            throw CoroutineUtils.illegalResumeState();
        }
        ResultUnwrapper2.checkResult(result);
        try {
            this.$context.getPackageName();
            // The account manager path takes these options directly, while both content provider
            // paths take the converted form.
            FetchOptions options = new FetchOptions(0);
            ProviderFetchOptions providerOptions = FetchOptionsConverter.convert(options);
            Map map = this.$fxAccountRequestItem.parameters;
            String resolverType = null;
            // Without a parameters map the resolver type stays null and the error log path is
            // taken.
            if (map != null) {
                resolverType = CollectionFactory.getString("resolver_type", map);
            }
            if (resolverType != null) {
                // The hash only narrows the choice; each branch still confirms with equals, so a
                // different string with a colliding hash falls through to the error log.
                int hashCode = resolverType.hashCode();
                if (hashCode != -786997656) {
                    if (hashCode != -782042377) {
                        if (hashCode == -385236069 && resolverType.equals("account_manager")) {
                            // The Boolean returned is the answer from addAll: true only if the
                            // fetch changed the list, so an empty fetch gives false.
                            return Boolean.valueOf(this.$fxAccountItems.addAll(FxAccountFetcher.fetchFromAccountManager(this.$context, this.$featureName, this.$waterfallId, this.$fxAccountRequestItem, options)));
                        }
                    } else if (resolverType.equals("content_provider")) {
                        return Boolean.valueOf(this.$fxAccountItems.addAll(FxAccountFetcher.fetchFromContentProvider(this.$context, this.$featureName, this.$waterfallId, this.$fxAccountRequestItem, providerOptions)));
                    }
                } else if (resolverType.equals("lite_content_provider")) {
                    return Boolean.valueOf(this.$fxAccountItems.addAll(FxAccountFetcher.fetchFromLiteContentProvider(this.$context, this.$featureName, this.$waterfallId, this.$fxAccountRequestItem, providerOptions)));
                }
            }
            Log.e(StringTable13.getStringByIndex(788), StringTable13.getStringByIndex(872));
            return Unit.INSTANCE;
        } catch (Exception e) {
            return Unit.INSTANCE;
        }
    }
}
