/*
 * Times launches with QuickPerformanceLogger under one fixed marker id, with a caller string as
 * the key. startTrace maps the key to a marker instance id in a concurrent map, creating one on
 * first use. addPoint and the annotate methods look that id up and do nothing for a null or
 * unknown key. endTrace annotates, ends the marker and removes the key, so a trace runs
 * startTrace, any points or annotations, then one endTrace, after which the key can start afresh.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class XmaLaunchTracer {
    /**
     * The logger is resolved from this holder on every call rather than stored.
     */
    public final ServiceLocator7 qplHolder = MessagingUtils.getFeature16390();
    /**
     * Maps each trace key to its marker instance id; an entry lives from startTrace until
     * endTrace.
     */
    public final Map markerIds = CollectionFactory.newConcurrentMap();

    /**
     * Static accessor that resolves the same logger the instance methods use.
     */
    public static final QuickPerformanceLogger getLogger(XmaLaunchTracer tracer) {
        return ServiceLocator7.resolveQpl(tracer.qplHolder);
    }

    public final void startTrace(String str, String str2) {
        if (str != null) {
            Map map = this.markerIds;
            Object obj = map.get(str);
            // A key already in the map keeps its instance id, so a second startTrace for it reuses
            // that id instead of making a new one.
            if (obj == null) {
                obj = MarkerIdFactory.create();
                map.put(str, obj);
            }
            int markerId = CollectionFactory.toMarkerId(obj);
            // A null or empty second argument starts a plain marker; otherwise it goes into a
            // MarkerDescriptor passed to MarkerStarter with nanosecond units and the other fixed
            // arguments.
            if (str2 == null || str2.length() == 0) {
                ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerStart(268767160, markerId);
            } else {
                MarkerStarter.start(ServiceLocator7.resolveQpl(this.qplHolder), new MarkerDescriptor(str2, true), TimeUnit.NANOSECONDS, 268767160, markerId, -1L, true);
            }
        }
    }

    public final void addPoint(String str, String str2) {
        if (str != null) {
            // CoroutineUtils.getNumber finds the key's id; a null result means no trace was
            // started or it already ended, and the point is dropped.
            Number number = CoroutineUtils.getNumber(str, this.markerIds);
            if (number != null) {
                ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerPoint(268767160, number.intValue(), str2);
            }
        }
    }

    public final void annotate(String str, String str2, String str3) {
        // str3 is checked before the key, so a null value fails even when the key is null or
        // unknown.
        Preconditions2.checkNotNull(str3);
        if (str != null) {
            Number number = CoroutineUtils.getNumber(str, this.markerIds);
            if (number != null) {
                ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerAnnotate(268767160, number.intValue(), str2, str3);
            }
        }
    }

    public final void annotateBoolean(String str, String str2, boolean z) {
        if (str != null) {
            Number number = CoroutineUtils.getNumber(str, this.markerIds);
            if (number != null) {
                ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerAnnotate(268767160, number.intValue(), str2, z);
            }
        }
    }

    public final void annotateXma(ThreadKey threadKey, String str, String str2, int i, boolean z, boolean z2) {
        if (str != null) {
            Number number = CoroutineUtils.getNumber(str, this.markerIds);
            if (number != null) {
                // xma_content_type and both flags are recorded for every live trace, while
                // xma_cta_type and thread_type are added only when their inputs are non-null.
                int intValue = number.intValue();
                ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerAnnotate(268767160, intValue, "xma_content_type", i);
                if (str2 != null) {
                    ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerAnnotate(268767160, intValue, "xma_cta_type", str2);
                }
                if (threadKey != null) {
                    ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerAnnotate(268767160, intValue, "thread_type", threadKey.type.toString());
                }
                ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerAnnotate(268767160, intValue, "is_rf_xma", z);
                ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerAnnotate(268767160, intValue, "is_stax", z2);
            }
        }
    }

    public final void endTrace(Integer num, String str, String str2, boolean z) {
        String str3;
        if (str != null) {
            Map map = this.markerIds;
            Number number = CoroutineUtils.getNumber(str, map);
            if (number != null) {
                int intValue = number.intValue();
                // z chooses the ending: true annotates redirection_type and ends with action code
                // 2; false records str2 under a StringTable11 key and ends with code 3.
                if (z) {
                    if (num != null) {
                        // Each of 1 to 22 has its own name and any other number gives "fb".
                        // Example: 12 gives "external_browser".
                        switch (num.intValue()) {
                            case 1:
                                str3 = "iab";
                                break;
                            case 2:
                                str3 = "messenger";
                                break;
                            case 3:
                                str3 = "ember";
                                break;
                            case 4:
                                str3 = "generic_launcher";
                                break;
                            case 5:
                                str3 = "biship";
                                break;
                            case 6:
                                str3 = "instagram";
                                break;
                            case 7:
                                str3 = StringTable10.getString(513);
                                break;
                            case 8:
                                str3 = "stella";
                                break;
                            case 9:
                                str3 = StringTable12.lookupString(124);
                                break;
                            case 10:
                                str3 = "same_key";
                                break;
                            case 11:
                                str3 = "dot_me";
                                break;
                            case 12:
                                str3 = "external_browser";
                                break;
                            case 13:
                                str3 = StringTable13.getStringByIndex(482);
                                break;
                            case 14:
                                str3 = "call_to_action_handler";
                                break;
                            case 15:
                                str3 = "3pic";
                                break;
                            case 16:
                                str3 = "family";
                                break;
                            case 17:
                                str3 = "inline_youtube";
                                break;
                            case 18:
                                str3 = StringTable10.getString(519);
                                break;
                            case 19:
                                str3 = StringTable10.getString(434);
                                break;
                            case 20:
                                str3 = "fblite";
                                break;
                            case 21:
                                str3 = "neo_fallback";
                                break;
                            case 22:
                                str3 = "seller_app";
                                break;
                            default:
                                str3 = "fb";
                                break;
                        }
                    } else {
                        // A null num still records redirection_type, with a null value.
                        str3 = null;
                    }
                    ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerAnnotate(268767160, intValue, "redirection_type", str3);
                    ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerEnd(268767160, intValue, (short) 2);
                } else {
                    ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerAnnotate(268767160, intValue, StringTable11.getString(35), str2);
                    ((QuickPerformanceLogger) ServiceLocator7.resolveQpl(this.qplHolder)).markerEnd(268767160, intValue, (short) 3);
                }
                // Removing the key lets a later startTrace create a new instance id; calls with
                // this key until then are ignored.
                EntryUtils.mutable(map).remove(str);
            }
        }
    }
}
