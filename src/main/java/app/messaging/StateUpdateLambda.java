/*
 * Three unrelated state updates share this function object, selected by kind, with the untyped
 * fields cast differently in each branch. Kind 0 handles a change to a card field: it stores the
 * value, compares it with the card details and, on a match, may post an input task to the main
 * handler. Kind 1 adds or removes one id in two lists according to a view flag and passes the
 * rebuilt list to the editor's updater. Any other kind starts a mailbox request from the
 * thread-view settings, attaches a result listener and keeps the future in those settings.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.fbpay.w3c.CardDetails;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object state;
    public final String query;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;
    public final String label;
    public final Object extra;
    public final Object payload;

    public StateUpdateLambda(Object primary, Object extra, Object secondary, Object state, Object payload, String query, String label, int kind, boolean flag) {
        super(1);
        this.kind = kind;
        this.state = state;
        this.query = query;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.label = label;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.kind) {
            case 0: {
                // validityState always receives the new value, and matchState is updated before
                // any task is chosen.
                ComposerEventBuilder composerEventBuilder = (ComposerEventBuilder) object;
                Preconditions2.checkNotNull(composerEventBuilder);
                PaymentStateA paymentStateA = (PaymentStateA) this.state;
                paymentStateA.validityState.setValue(composerEventBuilder.getValue());
                boolean matches = CardDetailsMapper.matches((CardDetails) this.payload, composerEventBuilder.getValue());
                paymentStateA.matchState.setValue(DrawableFactory.boxBoolean(matches));
                if (matches) {
                    // On a match, CvvPanInputTask is posted when flag is set and label is empty.
                    // Otherwise the retry task is posted only if query is empty, using primary's
                    // listener instead of extra's. Without a match, nothing is posted.
                    if (this.flag && this.label.length() == 0) {
                        CollectionUtils2.getMainHandler().post(new CvvPanInputTask((ComponentContext4) this.secondary, (FieldListener) this.extra));
                        break;
                    } else if (this.query.length() == 0) {
                        CollectionUtils2.getMainHandler().post(new CvvPanInputRetryTask((ComponentContext4) this.secondary, (FieldListener) this.primary));
                        break;
                    }
                }
                break;
            }
            case 1: {
                ViewFlagHolderA viewFlagHolder = (ViewFlagHolderA) object;
                Preconditions2.checkNotNull(viewFlagHolder);
                EditorHolder editorHolder = (EditorHolder) this.state;
                boolean z = viewFlagHolder.flag;
                String str = this.query;
                ImmutableList itemState = (ImmutableList) this.primary;
                ListUpdater listUpdater = editorHolder.updater;
                boolean z2 = this.flag;
                String str2 = this.label;
                Iterable iterable = (Iterable) this.secondary;
                // The unwrapped list, if there is one, is changed in place. The id is added when
                // the view flag is on and the id is absent, and removed when the flag is off and
                // the id is present.
                List<String> list = (List) DrawableFactory.unwrapValue(this.extra);
                if (list != null) {
                    if (list.contains(str)) {
                        if (!z) {
                            list.remove(str);
                        }
                    } else if (z) {
                        list.add(str);
                    }
                }
                // The same toggle is applied to a fresh list copied from secondary, so the source
                // iterable is not changed. For example, [a, b] with id b and the flag off gives
                // [a].
                ArrayList arrayList = CollectionUtils2.newArrayList(ListUtils2.toList(iterable));
                if (arrayList.contains(str)) {
                    if (!z) {
                        arrayList.remove(str);
                    }
                } else if (z) {
                    arrayList.add(str);
                }
                listUpdater.update(itemState, str2, arrayList, z2);
                break;
            }
            default: {
                Number number = (Number) object;
                ThreadViewParams2 threadViewParams2 = (ThreadViewParams2) this.state;
                MailboxApiHolder mailboxApiHolder = (MailboxApiHolder) LazyProvider4.resolve(this.extra);
                String str3 = this.query;
                // The density factor applies only when the params ask for scaling; otherwise the
                // factor is 1.0.
                double d = threadViewParams2.scaleByDensity ? BooleanUtils2.getDisplayMetrics(threadViewParams2.context).density : 1.0d;
                // An empty query forces mode 2, while a non-empty query uses the params' fallback
                // mode.
                int switchCase = (str3.length() != 0) ? threadViewParams2.fallbackMode : 2;
                String str4 = threadViewParams2.primaryLabel;
                String str5 = threadViewParams2.secondaryLabel;
                boolean z3 = threadViewParams2.enabled;
                boolean z4 = this.flag;
                boolean booleanParam = CoroutineErrors.getBooleanParam(MobileConfigProvider.getConfig(), 72339584411175917L);
                ThreadKey threadKey = (ThreadKey) this.secondary;
                // The number is passed on only for a regular thread key. A null key or any other
                // kind of key sends null.
                Number threadNumber = (threadKey == null || !threadKey.isRegularThread()) ? null : number;
                String str6 = threadViewParams2.tertiaryLabel;
                String str7 = this.label;
                MailboxApiHandle handleMeta = mailboxApiHolder.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl create = CancellableTask.create(handleMeta);
                BooleanUtils2.addCallback(create, handleMeta, new MailboxCallback(create, mailboxApiHolder, threadNumber, str3, str4, str5, str6, str7, d, switchCase, z3, z4, booleanParam), false);
                // The result listener is attached first, and then the future is stored in
                // pendingFuture, so the params hold the latest request.
                create.addListener(new ResultCallback(this.payload, this.primary, threadViewParams2, str3, 12));
                threadViewParams2.pendingFuture = create;
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
