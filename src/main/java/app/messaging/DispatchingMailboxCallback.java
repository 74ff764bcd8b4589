/*
 * One MailboxCallback class handles many different completions. The int type fixed at construction
 * picks a branch in onCompletion, and target is the object that branch casts and acts on, so a
 * mismatched pair throws ClassCastException. Cases 3 to 9 and the default read a string from the
 * first result row, parse it as a URI and open it through a DialogLauncher3 fetched from the
 * handler's dependencyProvider. The other cases update a state tracker or a debounced loader,
 * invoke Kotlin functions, cancel a Job or resume a continuation.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import android.content.Context;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.marketplace.banner.plugins.createnewitemcta.MarketplaceCreateNewItemCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.scaledratebuyercta.MarketplaceScaledRateBuyerCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.scaledratesellercta.MarketplaceScaledRateSellerCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.seedetailscta.MarketplaceSeeDetailsCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.viewmoreitemscta.MarketplaceViewMoreItemsCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.viewprofilecta.MarketplaceViewProfileCtaHandler;
import com.facebook.messaging.marketplace.banner.plugins.viewsimilaritemscta.MarketplaceViewSimilarItemsCtaHandler;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.msys.mca.MailboxNullable;
import com.facebook.payments.p2p.messenger.plugins.banner.acceptpendingpaymentcta.PaymentAcceptPendingPaymentHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingMailboxCallback implements MailboxCallback {

    /**
     * Selects the onCompletion branch; any value outside 0 to 13 runs the payment default branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its runtime class must match the cast in that branch.
     */
    public final Object target;

    public DispatchingMailboxCallback(Object obj, int i) {
        type = i;
        target = obj;
    }

    /**
     * Every caller here invokes this only after CoroutineUtils.sizeOf reports a positive size, and
     * treats a null string as nothing to open.
     */
    public static String getFirstString(AbstractCqlRow abstractCqlRow) {
        return abstractCqlRow.resultSet.getString(0, 5);
    }

    @Override // com.facebook.msys.mca.MailboxCallback
    public void onCompletion(Object obj) {
        // Cases 3 to 9 fill these locals before break, and the launch after the switch reads them.
        // Every other path returns first, so they are never read unset.
        Uri uri;
        DialogLauncher3 launcher;
        FbUserSession session;
        Context context;
        String callerName;
        BooleanContinuation continuation;
        boolean result;
        switch (type) {
            case 0: {
                // Case 0: the lock makes the state change and the take-and-clear of pendingValue
                // one step, so a later completion finds null and cannot process the same value
                // twice.
                boolean succeeded = CollectionFactory.unboxBoolean(obj);
                MailboxStateTracker tracker = (MailboxStateTracker) target;
                Number number;
                synchronized (tracker.lock) {
                    tracker.state = succeeded ? StateValues.success : StateValues.failure;
                    number = tracker.pendingValue;
                    tracker.pendingValue = null;
                    // On failure or when inactive the value is still cleared, but dropped instead
                    // of processed.
                    if (!succeeded || !tracker.isActive) {
                        number = null;
                    }
                }
                if (number != null) {
                    // process runs after the lock is released.
                    MailboxStateTracker.process(tracker, number.longValue());
                    return;
                }
                return;
            }
            case 1: {
                EventPayload eventPayload = (EventPayload) obj;
                ((Function1) target).invoke(new EventWrapper(eventPayload));
                return;
            }
            case 2: {
                ((Function0) target).invoke();
                return;
            }
            case 3: {
                // The mailbox result may carry no row; a null or empty result does nothing.
                AbstractCqlRow abstractCqlRow = (AbstractCqlRow) ((MailboxNullable) obj).value;
                if (abstractCqlRow != null && CoroutineUtils.sizeOf(abstractCqlRow) > 0) {
                    String str = getFirstString(abstractCqlRow);
                    if (str != null) {
                        MarketplaceCreateNewItemCtaHandler handler = (MarketplaceCreateNewItemCtaHandler) target;
                        uri = null;
                        // Either caught exception leaves uri null, which ends the case without
                        // launching.
                        try {
                            uri = UriParser.parse(str);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unparseable link leaves uri null
                        }
                        if (uri != null) {
                            launcher = (DialogLauncher3) ServiceLocator7.get(handler.dependencyProvider);
                            session = handler.userSession;
                            context = handler.context;
                            callerName = "MarketplaceCreateNewItemCtaHandler.invoke";
                            // break leaves the switch so the shared launch call below runs with
                            // these four values.
                            break;
                        }
                        return;
                    }
                }
                return;
            }
            case 4: {
                // Same flow as case 3, using the scaled-rate buyer handler and its caller name.
                AbstractCqlRow abstractCqlRow = (AbstractCqlRow) ((MailboxNullable) obj).value;
                if (abstractCqlRow != null && CoroutineUtils.sizeOf(abstractCqlRow) > 0) {
                    String str = getFirstString(abstractCqlRow);
                    if (str != null) {
                        MarketplaceScaledRateBuyerCtaHandler handler = (MarketplaceScaledRateBuyerCtaHandler) target;
                        uri = null;
                        try {
                            uri = UriParser.parse(str);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unparseable link leaves uri null
                        }
                        if (uri != null) {
                            launcher = (DialogLauncher3) ServiceLocator7.get(handler.dependencyProvider);
                            session = handler.userSession;
                            context = handler.context;
                            callerName = "MarketplaceScaledRateBuyerCtaHandler.invoke";
                            break;
                        }
                        return;
                    }
                }
                return;
            }
            case 5: {
                // Same flow as case 3, using the scaled-rate seller handler.
                AbstractCqlRow abstractCqlRow = (AbstractCqlRow) ((MailboxNullable) obj).value;
                if (abstractCqlRow != null && CoroutineUtils.sizeOf(abstractCqlRow) > 0) {
                    String str = getFirstString(abstractCqlRow);
                    if (str != null) {
                        MarketplaceScaledRateSellerCtaHandler handler = (MarketplaceScaledRateSellerCtaHandler) target;
                        uri = null;
                        try {
                            uri = UriParser.parse(str);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unparseable link leaves uri null
                        }
                        if (uri != null) {
                            launcher = (DialogLauncher3) ServiceLocator7.get(handler.dependencyProvider);
                            session = handler.userSession;
                            context = handler.context;
                            callerName = "MarketplaceScaledRateSellerCtaHandler.invoke";
                            break;
                        }
                        return;
                    }
                }
                return;
            }
            case 6: {
                // Same flow as case 3, using the see-details handler.
                AbstractCqlRow abstractCqlRow = (AbstractCqlRow) ((MailboxNullable) obj).value;
                if (abstractCqlRow != null && CoroutineUtils.sizeOf(abstractCqlRow) > 0) {
                    String str = getFirstString(abstractCqlRow);
                    if (str != null) {
                        MarketplaceSeeDetailsCtaHandler handler = (MarketplaceSeeDetailsCtaHandler) target;
                        uri = null;
                        try {
                            uri = UriParser.parse(str);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unparseable link leaves uri null
                        }
                        if (uri != null) {
                            launcher = (DialogLauncher3) ServiceLocator7.get(handler.dependencyProvider);
                            session = handler.userSession;
                            context = handler.context;
                            callerName = "MarketplaceSeeDetailsCtaHandler.invoke";
                            break;
                        }
                        return;
                    }
                }
                return;
            }
            case 7: {
                // Same flow as case 3, using the view-more-items handler.
                AbstractCqlRow abstractCqlRow = (AbstractCqlRow) ((MailboxNullable) obj).value;
                if (abstractCqlRow != null && CoroutineUtils.sizeOf(abstractCqlRow) > 0) {
                    String str = getFirstString(abstractCqlRow);
                    if (str != null) {
                        MarketplaceViewMoreItemsCtaHandler handler = (MarketplaceViewMoreItemsCtaHandler) target;
                        uri = null;
                        try {
                            uri = UriParser.parse(str);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unparseable link leaves uri null
                        }
                        if (uri != null) {
                            launcher = (DialogLauncher3) ServiceLocator7.get(handler.dependencyProvider);
                            session = handler.userSession;
                            context = handler.context;
                            callerName = "MarketplaceViewMoreItemsCtaHandler.invoke";
                            break;
                        }
                        return;
                    }
                }
                return;
            }
            case 8: {
                // Same flow as case 3, using the view-profile handler.
                AbstractCqlRow abstractCqlRow = (AbstractCqlRow) ((MailboxNullable) obj).value;
                if (abstractCqlRow != null && CoroutineUtils.sizeOf(abstractCqlRow) > 0) {
                    String str = getFirstString(abstractCqlRow);
                    if (str != null) {
                        MarketplaceViewProfileCtaHandler handler = (MarketplaceViewProfileCtaHandler) target;
                        uri = null;
                        try {
                            uri = UriParser.parse(str);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unparseable link leaves uri null
                        }
                        if (uri != null) {
                            launcher = (DialogLauncher3) ServiceLocator7.get(handler.dependencyProvider);
                            session = handler.userSession;
                            context = handler.context;
                            callerName = "MarketplaceViewProfileCtaHandler.invoke";
                            break;
                        }
                        return;
                    }
                }
                return;
            }
            case 9: {
                // Same flow as case 3, using the view-similar-items handler.
                AbstractCqlRow abstractCqlRow = (AbstractCqlRow) ((MailboxNullable) obj).value;
                if (abstractCqlRow != null && CoroutineUtils.sizeOf(abstractCqlRow) > 0) {
                    String str = getFirstString(abstractCqlRow);
                    if (str != null) {
                        MarketplaceViewSimilarItemsCtaHandler handler = (MarketplaceViewSimilarItemsCtaHandler) target;
                        uri = null;
                        try {
                            uri = UriParser.parse(str);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // an unparseable link leaves uri null
                        }
                        if (uri != null) {
                            launcher = (DialogLauncher3) ServiceLocator7.get(handler.dependencyProvider);
                            session = handler.userSession;
                            context = handler.context;
                            callerName = "MarketplaceViewSimilarItemsCtaHandler.invoke";
                            break;
                        }
                        return;
                    }
                }
                return;
            }
            case 10:
                ((Job) target).cancel(CancelReason.CANCELLED);
                return;
            case 11: {
                Boolean bool = (Boolean) obj;
                DebouncedLoader loader = (DebouncedLoader) target;
                Pair2 pair;
                // Case 11, under the lock: a done loader ignores the result, and a paused one
                // keeps it in pendingResult. Otherwise the loader is marked done and its onDone
                // action is taken, so this happens at most once.
                synchronized (loader.lock) {
                    if (loader.isDone) {
                        pair = Pair2.create(false, null);
                    } else if (loader.isPaused) {
                        loader.pendingResult = bool;
                        pair = Pair2.create(false, null);
                    } else {
                        loader.isDone = true;
                        pair = Pair2.create(true, loader.onDone);
                    }
                }
                boolean booleanValue = CollectionFactory.unboxBoolean(pair.first);
                Function0 function0 = (Function0) pair.second;
                // onDone and the callback run outside the lock, and onDone runs before the result
                // is delivered.
                if (function0 != null) {
                    function0.invoke();
                }
                if (booleanValue) {
                    Function1 function1 = loader.callback;
                    // Only the first unpaused completion reaches here; a null Boolean fails this
                    // check before the callback runs.
                    Preconditions2.checkNotNullArgument(bool);
                    function1.invoke(bool);
                    return;
                }
                return;
            }
            case 12:
                continuation = (BooleanContinuation) target;
                // Case 12 resumes with MessagingUtils2.isTrueEquals applied to the raw result.
                result = MessagingUtils2.isTrueEquals(obj);
                continuation.resumeWith(result);
                return;
            case 13:
                continuation = (BooleanContinuation) target;
                // Case 13 resumes with false whatever the result was.
                result = false;
                continuation.resumeWith(result);
                return;
            default: {
                // Unlike cases 3 to 9, parse is called here without a try, and the launch happens
                // inside this branch instead of after the switch.
                AbstractCqlRow abstractCqlRow = (AbstractCqlRow) ((MailboxNullable) obj).value;
                if (abstractCqlRow != null && CoroutineUtils.sizeOf(abstractCqlRow) > 0) {
                    String str = getFirstString(abstractCqlRow);
                    if (str != null) {
                        PaymentAcceptPendingPaymentHandler handler = (PaymentAcceptPendingPaymentHandler) target;
                        DialogLauncher3 paymentLauncher = (DialogLauncher3) ServiceLocator7.get(handler.dependencyProvider);
                        FbUserSession paymentSession = handler.userSession;
                        paymentLauncher.launch(handler.context, UriParser.parse(str), paymentSession, "PaymentAcceptPendingPaymentHandler.invoke");
                        return;
                    }
                }
                return;
            }
        }
        // Reached only by break from cases 3 to 9 with a non-null uri.
        launcher.launch(context, uri, session, callerName);
    }
}
