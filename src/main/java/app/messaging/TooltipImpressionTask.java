/*
 * Runs one of six bodies chosen by mode. Mode 0 resolves view-model creation extras, and modes 1
 * and 2 record a tooltip impression in preferences. Mode 3 builds a performance-logging session,
 * mode 4 stops a chat head service and returns a flag check, and mode 5 runs a task. Any other
 * mode returns null. arg and source are cast differently in each body, so the mode must match the
 * types given.
 */
package app.messaging;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.messaging.chatheads.service.ChatHeadService;
import com.facebook.quicklog.QuickPerformanceLogger;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class TooltipImpressionTask extends LambdaBase implements Function0 {
    public final int mode;
    public final Object arg;
    public final Object source;

    @NeverInline
    public TooltipImpressionTask(final Object arg, final Object source, final int mode) {
        this.mode = mode;
        this.source = source;
        this.arg = arg;
        super(0);
    }

    /**
     * This constructor always gives mode 0 with no override function, so the lazy owner alone
     * decides the extras.
     */
    public TooltipImpressionTask(final LazyValue lazyOwner) {
        this.mode = 0;
        this.arg = null;
        this.source = lazyOwner;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        long timestamp;
        switch (this.mode) {
            case 0: {
                Function0 function0 = (Function0) this.arg;
                if (function0 != null) {
                    // A non-null result from the override function wins over the owner's extras.
                    Object objInvoke = function0.invoke();
                    if (objInvoke != null) {
                        return objInvoke;
                    }
                }
                ViewModelStoreOwner value = (ViewModelStoreOwner) ((LazyValue) this.source).getValue();
                // An owner without a default factory, including a null owner, falls through to the
                // empty extras.
                if (value instanceof HasDefaultViewModelProviderFactory) {
                    HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) value;
                    if (hasDefaultViewModelProviderFactory != null) {
                        return hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
                    }
                }
                return EmptyCreationExtras.INSTANCE;
            }
            case 1: {
                TooltipRequest tooltipRequest = (TooltipRequest) this.source;
                ConsentCache consentCache = (ConsentCache) LazyProvider4.resolve(tooltipRequest.cacheProvider);
                Object obj = this.arg;
                timestamp = LazyProvider4.getTimestamp(tooltipRequest.clock);
                // arg must be non-null even though this body uses it only for this check.
                NullChecks.checkArgumentNonNull(obj, 0);
                PrefsEditor editorEdit = ConsentCache.edit(consentCache);
                // The stored count is read and incremented, e.g. 2 becomes 3, and a missing count
                // becomes 1. The read and the write use the same pref key through two lookups.
                editorEdit.putInt(ConsentCache.getKeys(consentCache).key("new_thread_tooltip_impression_count"),
                        ConsentCache.getPrefs(consentCache).getInt(ConsentCache.prefKey(consentCache, "new_thread_tooltip_impression_count"), 0) + 1);
                ConsentDownstream consentDownstream = ConsentCache.getKeys(consentCache);
                editorEdit.putLong(consentDownstream.key("new_thread_tooltip_last_shown_timestamp"), timestamp);
                // The count and the last-shown timestamp are written through one editor and
                // committed together.
                editorEdit.commit();
                return Unit.INSTANCE;
            }
            case 2: {
                // Same steps as mode 1, using the topic history keys instead.
                TooltipRequest tooltipRequest2 = (TooltipRequest) this.source;
                ConsentCache consentCache2 = (ConsentCache) LazyProvider4.resolve(tooltipRequest2.cacheProvider);
                Object obj2 = this.arg;
                timestamp = LazyProvider4.getTimestamp(tooltipRequest2.clock);
                NullChecks.checkArgumentNonNull(obj2, 0);
                PrefsEditor editorEdit2 = ConsentCache.edit(consentCache2);
                editorEdit2.putInt(ConsentCache.getKeys(consentCache2).key("topic_history_tooltip_impression_count"),
                        ConsentCache.getPrefs(consentCache2).getInt(ConsentCache.prefKey(consentCache2, "topic_history_tooltip_impression_count"), 0) + 1);
                ConsentDownstream consentDownstream2 = ConsentCache.getKeys(consentCache2);
                editorEdit2.putLong(consentDownstream2.key("topic_history_tooltip_last_shown_timestamp"), timestamp);
                editorEdit2.commit();
                return Unit.INSTANCE;
            }
            case 3: {
                LoggerConfig loggerConfig = (LoggerConfig) this.arg;
                QuickPerformanceLogger logger = LazyProvider4.resolveQuickPerformanceLogger(((LoggerHolder) this.source).loggerProvider);
                NullChecks.checkNotNull(loggerConfig);
                NullChecks.checkNotNullValue(logger);
                QplLogSession logSession = new QplLogSession();
                logSession.config = loggerConfig;
                logSession.logger = logger;
                // Each session starts with its own empty annotation map.
                logSession.annotations = BooleanUtils2.newHashMap();
                // Publishes the session's fields before it is returned
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return logSession;
            }
            case 4:
                // The service is stopped before the flag is checked, so it stops whatever the flag
                // returns.
                ChatHeadService.stop((ChatHeadService) this.source);
                return FlagUtils.isEnabled(BooleanUtils2.toLong(this.arg), 36317766714470695L);
            case 5:
                // The task gets arg as its first argument and null as its second.
                return ((TaskRunner3) this.source).task.execute(this.arg, null);
            default:
                return null;
        }
    }
}
