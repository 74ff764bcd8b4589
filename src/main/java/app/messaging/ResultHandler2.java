/*
 * Two-argument completion callback whose behaviour depends on the type given at construction. The
 * four object slots and the string are reused with a different meaning in each case, so their
 * names do not describe their contents. Type 0 handles a failed card OTP check, type 1 schedules a
 * render task, and type 2 finishes a TEE key handshake. Type 3 logs the end of an arena pick
 * submission, and any other type logs the end of a take submission.
 */
package app.messaging;

import com.facebook.messaging.wellbeing.harmfulcontent.advancedsafebrowsing.sync.AdvancedSafeBrowsingUrlSyncHandler;
import com.facebook.orca.sheul.R;
import com.fbpay.w3c.CardDetails;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.BooleanRef;

import redex.$StoreFenceHelper;

public final class ResultHandler2 extends LambdaBase implements SuspendFunction2 {
    public final int type;
    public final Object markSuccess$delegate;
    public final Object onFailure$delegate;
    public final Object startBody$delegate;
    public final Object sharedCheckoutOptions$delegate;
    public final String childSet$delegate;

    @NeverInline
    public ResultHandler2(Object obj, Object obj2, Object obj3, Object obj4, String str, int i) {
        // The first constructor argument goes to sharedCheckoutOptions$delegate and the fourth to
        // markSuccess$delegate; each case casts only the slots it reads.
        this.type = i;
        this.sharedCheckoutOptions$delegate = obj;
        this.onFailure$delegate = obj2;
        this.startBody$delegate = obj3;
        this.markSuccess$delegate = obj4;
        this.childSet$delegate = str;
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0: {
                Number number = (Number) obj;
                String str = (String) obj2;
                CardDetails cardDetails = (CardDetails) this.sharedCheckoutOptions$delegate;
                // Both card flags are logged as null when no card was captured.
                Boolean verified = cardDetails != null ? cardDetails.A03 : null;
                Boolean primary = cardDetails != null ? cardDetails.isPrimary : null;
                // Maps the OTP service error codes to their logging keys.
                String errorCode;
                // Without a numeric code, the string argument is logged as it is, or "unknown"
                // when it is null too. An unmapped code such as 123 is logged as "otp_123".
                if (number == null) {
                    errorCode = str == null ? "unknown" : str;
                } else {
                    int code = number.intValue();
                    if (code == 3088008) {
                        errorCode = "invalid_auth_code";
                    } else if (code == 3088009) {
                        errorCode = "code_expired";
                    } else if (code == 3088017) {
                        errorCode = "max_attempt";
                    } else {
                        errorCode = "otp_" + number;
                    }
                }
                AutofillService2 checkoutContext = (AutofillService2) this.markSuccess$delegate;
                String network = this.childSet$delegate;
                BindingLogHelper.logResult(checkoutContext, verified, primary, IntConstants.PARENT_SURFACE, IntConstants.CHILD_SURFACE, network, errorCode, null);
                // These are the default dialog title and message, replaced only for the
                // max-attempt code.
                int titleRes = R.string.string_0x7f140246;
                int messageRes = R.string.string_0x7f1401db;
                // Invalid and expired codes only pass an inline message to the failure callback
                // and skip the dialog. Max attempts goes on to the dialog with its own strings.
                if (number != null) {
                    int code = number.intValue();
                    if (code == 3088008) {
                        ViewHelpers.invokeFunction((Function1) this.onFailure$delegate, R.string.string_0x7f140249);
                        break;
                    }
                    if (code == 3088009) {
                        ViewHelpers.invokeFunction((Function1) this.onFailure$delegate, R.string.string_0x7f140248);
                        break;
                    }
                    if (code == 3088017) {
                        titleRes = R.string.string_0x7f140244;
                        messageRes = R.string.string_0x7f140245;
                    }
                }
                BindingFailureReporter.reportFailure((FailureDialogHost) this.startBody$delegate, BindingFailureReporter.networkInfoFor(network), checkoutContext, cardDetails, titleRes, messageRes, true);
                break;
            }
            case 1: {
                // Only the second argument is read; a null state or any state other than 0 or 4
                // does nothing.
                Number number = (Number) obj2;
                if (number != null) {
                    int state = number.intValue();
                    if (state != 4 && state != 0) {
                        break;
                    }
                    VideoRenderManager videoRenderManager = (VideoRenderManager) this.onFailure$delegate;
                    Executor executor = ServiceLocator7.getExecutor(videoRenderManager.executorProvider);
                    BooleanRef firstRef = (BooleanRef) this.startBody$delegate;
                    String str = this.childSet$delegate;
                    RenderThreadEntry renderThreadEntry = (RenderThreadEntry) this.sharedCheckoutOptions$delegate;
                    BooleanRef secondRef = (BooleanRef) this.markSuccess$delegate;
                    // The render task runs on the manager's executor rather than on the calling
                    // thread, and it receives the entry, the manager, the string and both captured
                    // boolean refs.
                    executor.execute(new RenderRunnable(renderThreadEntry, videoRenderManager, str, firstRef, secondRef));
                }
                break;
            }
            case 2: {
                String str = (String) obj;
                List list = (List) obj2;
                // A null public key fails the handshake through the error callback and stores
                // nothing.
                if (str == null) {
                    Function1 function1 = (Function1) this.sharedCheckoutOptions$delegate;
                    DetailedException exception = new DetailedException("teeHandshake found null for teePublicKey");
                    exception.message = "teeHandshake found null for teePublicKey";
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    function1.invoke(exception);
                    break;
                }
                TeeKeyHolder keyHolder = (TeeKeyHolder) this.startBody$delegate;
                // The key is stored on the holder before either branch below, so the sync load
                // receives a holder that already carries it.
                keyHolder.teePublicKey = str;
                // A non-empty list starts a sync load with the holder, logging a text chosen by
                // whether the retry count is zero. A null or empty list completes the result with
                // the key.
                if (list != null && !list.isEmpty()) {
                    AdvancedSafeBrowsingUrlSyncHandler handler = (AdvancedSafeBrowsingUrlSyncHandler) this.onFailure$delegate;
                    String logText = StringTable4.getStringByIndex(handler.retryCount == 0 ? 1696 : 1697);
                    handler.syncLogger.log(logText);
                    AdvancedSafeBrowsingUrlSyncHandler.getTeeSyncHandler(handler).load(keyHolder, this.childSet$delegate, true);
                    break;
                }
                ResultWrapper.complete(this.markSuccess$delegate, str);
                break;
            }
            case 3: {
                String str = (String) obj;
                Throwable th = (Throwable) obj2;
                // The pick result is logged only while the atomic flag is set.
                if (((AtomicBoolean) this.markSuccess$delegate).get()) {
                    // Success needs no throwable and a non-empty result string. A null throwable
                    // with an empty or null result still counts as a failure with the default
                    // error code.
                    boolean z = th == null && str != null && str.length() != 0;
                    ArenaMarketViewModel arenaMarketViewModel = (ArenaMarketViewModel) this.onFailure$delegate;
                    ArenaEventType arenaEventType = ArenaEventType.PICK_SUBMIT_FINISHED;
                    ArenaMarketState state = (ArenaMarketState) this.startBody$delegate;
                    ArenaMarket market = state.market;
                    Integer selection = state.selection;
                    String marketId = state.marketId;
                    ArenaPhase phase = state.phase;
                    int pickCount = state.pickCount;
                    Integer previousSelection = state.previousSelection;
                    ArenaOption firstOption = state.firstOption;
                    ArenaOption secondOption = state.secondOption;
                    String sessionId = state.sessionId;
                    int roundIndex = state.roundIndex;
                    String status = state.status;
                    // A session id must be present before the logged state can be built.
                    Preconditions2.checkNotNullValue(sessionId);
                    // The logged state is a new state built from the current one's fields plus the
                    // result string.
                    ArenaMarketState updatedState = new ArenaMarketState(market, firstOption, secondOption, phase, selection, previousSelection, marketId, sessionId, str, status, pickCount, roundIndex);
                    ArenaOutcome arenaOutcome;
                    Integer errorCode;
                    if (z) {
                        arenaOutcome = ArenaOutcome.CONFIRMED;
                        errorCode = null;
                    } else {
                        arenaOutcome = ArenaOutcome.FAILED;
                        errorCode = th == null ? IntConstants.DEFAULT_ERROR_CODE : ArenaMarketViewModel.classifyError(th);
                    }
                    ArenaMarketViewModel.logArenaEvent(arenaOutcome, arenaEventType, (ArenaStage) this.sharedCheckoutOptions$delegate, arenaMarketViewModel, updatedState, errorCode, this.childSet$delegate, null);
                }
                break;
            }
            default: {
                String str = (String) obj;
                Throwable th = (Throwable) obj2;
                // Take results log the unchanged state and pass the result string last. An
                // IllegalArgumentException gets its own error code, and other throwables are
                // classified.
                if (BooleanUtils2.isSet((AtomicBoolean) this.markSuccess$delegate)) {
                    ArenaMarketViewModel arenaMarketViewModel = (ArenaMarketViewModel) this.onFailure$delegate;
                    ArenaEventType arenaEventType = ArenaEventType.TAKE_SUBMIT_FINISHED;
                    ArenaMarketState state = (ArenaMarketState) this.startBody$delegate;
                    ArenaOutcome arenaOutcome = th == null ? ArenaOutcome.CONFIRMED : ArenaOutcome.FAILED;
                    Integer num = th == null ? null
                            : th instanceof IllegalArgumentException ? IntConstants.ILLEGAL_ARGUMENT_CODE : ArenaMarketViewModel.classifyError(th);
                    ArenaMarketViewModel.logArenaEvent(arenaOutcome, arenaEventType, (ArenaStage) this.sharedCheckoutOptions$delegate, arenaMarketViewModel, state, num, this.childSet$delegate, str);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
