/*
 * Logs blur and unblur interactions on messages to the msgr_odnc_interaction_client_events
 * analytics event and then toggles a state holder owned by the concrete logger. Each method casts
 * itself to OdncInteractionLoggerImpl, reads its stateFlow value and writes a LazyMode into it
 * after logging, whether or not the event was sampled. The two blur-impression methods act only
 * for type 2 and report through their return value whether they handled the call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Map;

public abstract class OdncInteractionLogger {
    public FbUserSession userSession;

    /**
     * Records an unblur click with the user role, the surface key and a message id derived from
     * the thread key. When the viewer is not the sender, the state is then set to DISABLED.
     */
    public void logUnblurClick(OdncEvent odncEvent, Long l, Object obj, String str, boolean z) {
        OdncInteractionLoggerImpl impl = (OdncInteractionLoggerImpl) this;
        AnalyticsEvent2 analyticsEvent2 = AnalyticsLoggerProvider.getMessengerConfig(this.userSession).createEvent("msgr_odnc_interaction_client_events");
        if (analyticsEvent2.isSampled()) {
            UiHelpers.logEvent(odncEvent, analyticsEvent2, "unblur_click");
            analyticsEvent2.putEnum(z ? MessageDirection.SENDER : MessageDirection.RECEIVER, "user_role");
            // Any object that is not a ThreadKey becomes null, and the helpers below receive that
            // null.
            ThreadKey threadKey = obj instanceof ThreadKey ? (ThreadKey) obj : null;
            DrawableFactory.logKey(ThreadKeyUtils.toSurfaceKey(threadKey), analyticsEvent2);
            analyticsEvent2.putLong("message_id", ThreadKeyUtils.toMessageId(threadKey, str));
            // Thread id rule: encrypted-like threads always log 0; otherwise the explicit id l
            // wins, then the key's msys id, then 0. Example: l is null and a plain key has msys id
            // 42, so 42 is logged.
            if (threadKey == null || !threadKey.isEncryptedLike()) {
                AnimationFinisher.putLong(analyticsEvent2, l != null ? l.longValue() : threadKey != null ? threadKey.getMsysId() : 0);
            } else {
                AnimationFinisher.putLong(analyticsEvent2, 0);
            }
        }
        // The state changes even when the event was not sampled, and a null holder is left
        // untouched.
        if (!z) {
            IntegerHolder5 integerHolder5 = (IntegerHolder5) impl.stateFlow.getValue();
            if (integerHolder5 != null) {
                integerHolder5.value = LazyMode.DISABLED;
            }
        }
    }

    /**
     * Map-driven variant that returns false when num is not 2 or map is null. Otherwise it returns
     * true, except when the event is sampled and no sender flag can be determined.
     */
    public boolean logBlurImpressionWithExtras(OdncEvent odncEvent, Boolean bool, Integer num, String str, Map map) {
        OdncInteractionLoggerImpl impl = (OdncInteractionLoggerImpl) this;
        if (num != null && num.intValue() == 2 && map != null) {
            AnalyticsEvent2 analyticsEvent2 = AnalyticsLoggerProvider.getMessengerConfig(this.userSession).createEvent("msgr_odnc_interaction_client_events");
            Boolean isSender = bool;
            // A Boolean stored under is-self-sent overrides the bool argument.
            Object obj = map.get("is-self-sent");
            if ((obj instanceof Boolean) && ((Boolean) obj) != null) {
                isSender = (Boolean) obj;
            }
            if (analyticsEvent2.isSampled()) {
                if (isSender == null) {
                    Logger4.warn(CollectionFactory.tagOf(impl), "Skipping logging: isSender is null, UserRole can't be determined");
                    return false;
                }
                Object obj2 = map.get("thread_type");
                Number threadType = obj2 instanceof Integer ? (Number) obj2 : null;
                // Thread types 15 and 16 are advanced crypto threads
                boolean isAdvancedCrypto = threadType != null && (threadType.intValue() == 15 || threadType.intValue() == 16);
                // The thread id stays 0 for advanced crypto threads. Otherwise it comes from a
                // Long under consistent_thread_fbid, else from a decimal string under a second
                // key, else it stays 0.
                long threadId = 0L;
                if (!isAdvancedCrypto) {
                    Object obj3 = map.get("consistent_thread_fbid");
                    if (obj3 instanceof Long) {
                        threadId = ((Long) obj3).longValue();
                    } else {
                        Object obj4 = map.get(StringTable11.getString(348));
                        if (obj4 instanceof String) {
                            Number parsedThreadId = LongParser.parseRadix((String) obj4, 10);
                            if (parsedThreadId != null) {
                                threadId = parsedThreadId.longValue();
                            }
                        }
                    }
                }
                UiHelpers.logEvent(odncEvent, analyticsEvent2, "blur_impression");
                analyticsEvent2.putEnum(isSender.booleanValue() ? MessageDirection.SENDER : MessageDirection.RECEIVER, "user_role");
                // Types 1, 2, 15 and 16 map to their enum values; any other or missing type logs
                // DEFAULT.
                ThreadType7 threadType7 = ThreadType7.DEFAULT;
                if (threadType != null) {
                    int intValue = threadType.intValue();
                    if (intValue == 1) {
                        threadType7 = ThreadType7.CANONICAL;
                    } else if (intValue == 2) {
                        threadType7 = ThreadType7.GROUP;
                    } else if (intValue == 15) {
                        threadType7 = ThreadType7.ADVANCED_CRYPTO_ONE_TO_ONE;
                    } else if (intValue == 16) {
                        threadType7 = ThreadType7.ADVANCED_CRYPTO_GROUP;
                    }
                }
                analyticsEvent2.putEnum(threadType7, "thread_type");
                Long messageId;
                // Message id rule: a null text logs null. In advanced crypto threads the text is
                // parsed as a decimal id, and in all other cases, or when parsing fails, the
                // string's hashCode is used. Example: "123" logs 123 in type 15 but 48690 in type
                // 1.
                if (str == null) {
                    messageId = null;
                } else {
                    Number parsedMessageId = isAdvancedCrypto ? LongParser.parseRadix(str, 10) : null;
                    messageId = parsedMessageId != null ? parsedMessageId.longValue() : (long) str.hashCode();
                }
                analyticsEvent2.putLong("message_id", messageId);
                AnimationFinisher.putLong(analyticsEvent2, threadId);
            }
            // A null sender flag counts as not the sender, so only a known sender sets the state
            // to ENABLED.
            if (RuntimeHelpers.booleanOrDefault(isSender, false)) {
                IntegerHolder5 integerHolder5 = (IntegerHolder5) impl.stateFlow.getValue();
                if (integerHolder5 != null) {
                    integerHolder5.value = LazyMode.ENABLED;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Typed variant that returns false without logging unless i is 2. Otherwise it logs the same
     * fields as logUnblurClick under blur_impression and returns true.
     */
    public boolean logBlurImpressionForType(OdncEvent odncEvent, Long l, Object obj, String str, int i, boolean z) {
        OdncInteractionLoggerImpl impl = (OdncInteractionLoggerImpl) this;
        if (i != 2) {
            return false;
        }
        AnalyticsEvent2 analyticsEvent2 = AnalyticsLoggerProvider.getMessengerConfig(this.userSession).createEvent("msgr_odnc_interaction_client_events");
        if (analyticsEvent2.isSampled()) {
            UiHelpers.logEvent(odncEvent, analyticsEvent2, "blur_impression");
            analyticsEvent2.putEnum(z ? MessageDirection.SENDER : MessageDirection.RECEIVER, "user_role");
            ThreadKey threadKey = obj instanceof ThreadKey ? (ThreadKey) obj : null;
            DrawableFactory.logKey(ThreadKeyUtils.toSurfaceKey(threadKey), analyticsEvent2);
            analyticsEvent2.putLong("message_id", ThreadKeyUtils.toMessageId(threadKey, str));
            if (threadKey == null || !threadKey.isEncryptedLike()) {
                AnimationFinisher.putLong(analyticsEvent2, l != null ? l.longValue() : threadKey != null ? threadKey.getMsysId() : 0);
            } else {
                AnimationFinisher.putLong(analyticsEvent2, 0);
            }
        }
        // On this path a viewer who is not the sender sets the state to ENABLED rather than
        // DISABLED.
        if (!z) {
            IntegerHolder5 integerHolder5 = (IntegerHolder5) impl.stateFlow.getValue();
            if (integerHolder5 != null) {
                integerHolder5.value = LazyMode.ENABLED;
            }
        }
        return true;
    }
}
