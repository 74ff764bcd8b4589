/*
 * Builds one of four results from six untyped arguments, chosen by the kind fixed at construction.
 * Kind 0 assembles a session state with its flags, and kind 1 a result item. Kind 2 builds a
 * reader-mode controller that reads its enabled values from configuration and registers with a
 * feature gate. Kind 3 is a composable that renders a library item menu or skips it when nothing
 * changed. Each branch casts its arguments, checks the required ones and fills a fresh object
 * field by field.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import kotlin.jvm.functions.Function6;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ResultFactory2 extends LambdaBase implements Function6 {
    public final int kind;

    public ResultFactory2(int kind) {
        this.kind = kind;
        // Sets the six-argument arity that invoke relies on.
        super(6);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        switch (kind) {
            case 0: {
                EventLogger2 eventLogger = (EventLogger2) p1;
                SessionConfig config = (SessionConfig) p2;
                SessionScope scope = (SessionScope) p3;
                SessionHost host = (SessionHost) p4;
                SessionStore store = (SessionStore) p5;
                boolean enabled = MessagingHelper.asBoolean(p6);
                // Only config, scope, host and store are checked; the event logger is copied over
                // without a check.
                MessageBubbleKt.checkAllNotNull(config, scope, host);
                Checks.requireValue(store);
                IabSessionState sessionState = new IabSessionState();
                sessionState.eventLogger = eventLogger;
                sessionState.config = config;
                sessionState.scope = scope;
                sessionState.host = host;
                sessionState.store = store;
                // The flags object holds the same host as the session state, plus the enabled
                // switch passed as the sixth argument.
                SessionFlags flags = new SessionFlags();
                flags.host = host;
                flags.enabled = enabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                sessionState.flags = flags;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionState;
            }
            case 1: {
                ResultSource source = (ResultSource) p1;
                String primaryText = (String) p2;
                String secondaryText = (String) p3;
                String tertiaryText = (String) p4;
                String extraText = (String) p5;
                ResultOptions options = (ResultOptions) p6;
                ArgChecks.checkAllNotNull(source, primaryText, secondaryText, tertiaryText);
                Checks.requireValue(extraText);
                return new ResultItem(options, source, primaryText, secondaryText, tertiaryText, extraText, 64);
            }
            case 2: {
                BrowserConfig2 infoHub = (BrowserConfig2) p1;
                Context context = (Context) p2;
                EventLogger2 eventSink = (EventLogger2) p3;
                String sessionId = (String) p4;
                EbcRepository featureGate = (EbcRepository) p5;
                InfoHubExtension callback = (InfoHubExtension) p6;
                Checks.checkAllNotNull(infoHub, context, sessionId);
                Checks.requireValue(featureGate);
                Checks.requireInput(callback);
                ReaderModeController controller = new ReaderModeController();
                controller.config = infoHub;
                controller.context = context;
                controller.eventLogger = eventSink;
                controller.sessionId = sessionId;
                controller.ebc = featureGate;
                // The configured list value is read as a string; a null or empty value leaves the
                // controller with the shared empty set.
                String entries = MessageBubbleKt.asStringOrNull(infoHub.getInfoHubConfig().getListValue());
                Set set;
                // The configured value is split into parts and collected into a set
                if (entries != null && entries.length() != 0) {
                    // Each split part is normalized, the results pass through collectNext, and
                    // toSet collapses duplicates, so two parts that normalize to the same string
                    // count once.
                    List parts = SplitHelpers.split(entries);
                    ArrayList normalized = ListCopier2.withCapacityOf(parts);
                    Iterator iterator = parts.iterator();
                    while (iterator.hasNext()) {
                        normalized.add(MessageBubbleKt.normalize(SplitHelpers.nextString(iterator)));
                    }
                    ArrayList collected = MessagingHelper.newArrayList();
                    Iterator iterator1 = normalized.iterator();
                    while (iterator1.hasNext()) {
                        FilterHelpers.collectNext(collected, iterator1);
                    }
                    set = ListUtils.toSet(collected);
                } else {
                    set = EmptySet.INSTANCE;
                }
                controller.blockedHosts = set;
                // A copy-on-write set lets observers be iterated while others are being added or
                // removed.
                controller.listeners = new CopyOnWriteArraySet<>();
                // attach runs before the feature listener, the guard and the two reader-mode
                // listeners are assigned, so the controller it receives has only the fields set
                // above.
                controller.handle = callback.attach(controller);
                CapturingLambda listener = (CapturingLambda) (controller.featureListener = CapturingLambda.forController(controller, 65));
                // The listener is built around this controller and added to the feature gate's
                // list, so gate notifications reach the controller from here on.
                featureGate.listeners.add(listener);
                controller.guard = MessagingHelper.newObject();
                controller.primaryListener = new ReaderModePrimaryListener(controller);
                controller.secondaryListener = new ReaderModeSecondaryListener(controller);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return controller;
            }
            case 3: {
                String title = (String) p1;
                String subTitle = (String) p2;
                boolean anonymizedKtvEnabled = MessagingHelper.asBoolean(p3);
                Function0 showMenuClicked = (Function0) p4;
                ComposerApi $composer = (ComposerApi) p5;
                int $changed = MessagingHelper.asInt(p6);
                Checks.checkAllNotNull(title, subTitle, showMenuClicked);
                int $dirty;
                // Each parameter is checked with the composer only when the caller's mask left its
                // bits at zero, and the results accumulate in $dirty.
                if (($changed & 6) == 0) {
                    $dirty = BrowserHelpers.changedSlot0($composer, title) | $changed;
                } else {
                    $dirty = $changed;
                }
                if (($changed & 48) == 0) {
                    $dirty |= BrowserHelpers.changedStringSlot1($composer, subTitle);
                }
                if (($changed & 384) == 0) {
                    $dirty |= BrowserHelpers.changedBooleanSlot2($composer, anonymizedKtvEnabled);
                }
                if (($changed & 3072) == 0) {
                    $dirty |= BrowserHelpers.changedLambdaSlot3($composer, showMenuClicked);
                }
                // When flagBit reports no relevant change, the menu is not rendered and
                // skipToGroupEnd keeps the earlier output.
                if (BrowserHelpers.flagBit($composer, $dirty, UiHelpers2.isUnmatchedMaskNine($dirty))) {
                    LibraryItemMenuKt.LibraryItemMenu($composer, null, title, subTitle, showMenuClicked, $dirty & 8190, 16, anonymizedKtvEnabled);
                } else {
                    $composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Kinds outside 0 to 3 return null rather than failing.
                return null;
        }
    }
}
