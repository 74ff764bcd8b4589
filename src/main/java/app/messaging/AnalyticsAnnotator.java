/*
 * Attaches analytics context in one of three shapes selected by type. Type 0 writes the source and
 * the reference component's simple name into a map. Type 1 fills an analytics event with fixed
 * fields, a delegate-page flag derived from the source, and the logged-in user id. Any other type
 * annotates a marker editor with the source, a start timestamp, the background state and the
 * current entry path. referenceHolder is cast to a different class on each path, so the caller
 * must pair it with the matching type.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.quicklog.MarkerEditor;

import dalvik.annotation.optimization.NeverInline;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalyticsAnnotator extends LambdaBase implements Function1 {
    public final int type;
    public final Object referenceHolder;
    public final String source;

    @NeverInline
    public AnalyticsAnnotator(String source, Object referenceHolder, int type) {
        super(1);
        this.type = type;
        this.referenceHolder = referenceHolder;
        this.source = source;
    }

    @Override
    public Object invoke(Object arg) {
        switch (type) {
            case 0: {
                // Mutates the caller's map in place and returns Unit rather than the map.
                Map context = (Map) arg;
                Preconditions2.checkNotNull(context);
                context.put("source", this.source);
                context.put("reference", ((Component) this.referenceHolder).getSimpleName());
                return Unit.INSTANCE;
            }
            case 1: {
                AnalyticsEvent3 config = (AnalyticsEvent3) arg;
                config.addEnum(ClientSessionField.PRE_CLIENT_SESSION_STATE, "event_name");
                config.addEnum(EventType.EXCEPTION, "event_type");
                config.addString(StringLookupB.lookupString(9), "checking_is_additional_profile");
                config.addString("surface_displayed", "infra");
                // referenceHolder must be the session implementation on this path so that its user
                // id can be read.
                Pair2 loggedInUserId = Pair2.of("logged_in_user_id", ((FbUserSessionImpl) (FbUserSession) this.referenceHolder).userId);
                Map fields = MapFactory2.fromPairs(BooleanUtils2.withPair(
                        "has_delegate_page",
                        String.valueOf(!(this.source == null || this.source.length() == 0)),
                        loggedInUserId
                ));
                config.putAll(fields);
                // Returns the same event object with the added fields, unlike the other branches,
                // which return Unit.
                return config;
            }
            default: {
                MarkerEditor editor = (MarkerEditor) arg;
                Preconditions2.checkNotNull(editor);
                String lookup = StringTable3.lookupString(213);
                editor.annotate(lookup, this.source);
                // Uses wall-clock time at invocation rather than at construction, so the recorded
                // start time is when the marker was annotated.
                long timestamp = System.currentTimeMillis();
                editor.annotate("event_start_time", timestamp);
                AppBackgroundObserver backgroundObserver = (AppBackgroundObserver) this.referenceHolder;
                editor.annotate("is_app_backgrounded", backgroundObserver.isAppBackgrounded());
                editor.annotate("is_app_backgrounded_debugging_on_start", backgroundObserver.isAppBackgrounded());
                // Reads the shared registry's current entry path at invocation time. Each
                // entry-path field is annotated only when it is non-null, so a missing field
                // leaves no key on the marker.
                EntryPath entryPath = EntryPathRegistry.current;
                String firstName = entryPath.firstComponentName;
                if (firstName != null) {
                    editor.annotate("entrypath_first_component_name", firstName);
                }
                String firstType = entryPath.firstComponentType;
                if (firstType != null) {
                    editor.annotate("entrypath_first_component_type", firstType);
                }
                String firstAction = entryPath.firstIntentAction;
                if (firstAction != null) {
                    editor.annotate("entrypath_first_intent_action", firstAction);
                }
                String startReason = entryPath.startReason;
                if (startReason != null) {
                    editor.annotate("entrypath_start_reason", startReason);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
