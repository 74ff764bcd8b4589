/*
 * Records analytics events and performance markers for a thread's media, links and files gallery.
 * The abstract base keeps shared once-only state and branches on the runtime subclass to pick the
 * event and decide how the thread key is written; the subclasses are Cutover, Standard and, in
 * every remaining case, Encrypted. Most events are filled in only when sampled, and several only
 * when MobileConfigUnsafeContext.A04() returns true. Impressions are guarded by impressionLogged
 * and setting types by loggedSettingTypes. A marker is started by a start method before
 * markMarkerPoint or endMarkers refers to it by tab.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Set;

public abstract class ThreadGalleryLogger {
    /**
     * getEntryPointName lowercases this for the entry_point field; if it is left null, the field
     * is written as null.
     */
    public SurfaceType entryPoint;
    public boolean openLogged;
    /**
     * Shared by logFirstView and logImpression: whichever runs first on an instance sets it, and
     * the other then logs nothing. It is set before sampling is checked, so an unsampled event
     * still uses up the one chance.
     */
    public boolean impressionLogged;
    public boolean galleryLogged;
    public boolean cutoverLogged;
    public final Set seenKeys = CollectionFactory.newSet();
    /**
     * Setting types already reported by logSettingChanged on this instance.
     */
    public final Set loggedSettingTypes = CollectionFactory.newSet();

    /**
     * Returns null when no entry point is set; otherwise returns the enum constant's name passed
     * through MessagingHelpers2.toLowerRoot.
     */
    public static final String getEntryPointName(ThreadGalleryLogger threadGalleryLogger) {
        SurfaceType surfaceType = threadGalleryLogger.entryPoint;
        if (surfaceType != null) {
            return MessagingHelpers2.toLowerRoot(surfaceType.name());
        }
        return null;
    }

    /**
     * Folds the six tab ordinals into three names: 0 and 3 give media, 1 and 5 give links, 2 and 4
     * give files. Any other ordinal throws.
     */
    public static final String getTabName(GalleryTab galleryTab) {
        switch (galleryTab.ordinal()) {
            case 0:
            case 3:
                return "media";
            case 1:
            case 5:
                return "links";
            case 2:
            case 4:
                return "files";
            default:
                throw CoroutineUtils.unreachable();
        }
    }

    /**
     * is_cutover is true only for CutoverThreadGalleryLogger instances.
     */
    public static void addCutoverField(AnalyticsEvent2 event, ThreadGalleryLogger threadGalleryLogger) {
        event.addBoolean("is_cutover", threadGalleryLogger instanceof CutoverThreadGalleryLogger);
    }

    public static void addEntryPointField(AnalyticsEvent2 event, ThreadGalleryLogger threadGalleryLogger) {
        event.addString("entry_point", getEntryPointName(threadGalleryLogger));
    }

    // Adds the entry point and thread type, then sends the event.
    public static void addThreadFields(AnalyticsEvent2 event, ThreadGalleryLogger threadGalleryLogger) {
        event.addString("entry_point", getEntryPointName(threadGalleryLogger));
        // The thread key comes from whichever subclass this is; anything that is neither Cutover
        // nor Standard is cast to Encrypted.
        event.addValue(ThreadTypes.of(threadGalleryLogger instanceof CutoverThreadGalleryLogger
                ? ((CutoverThreadGalleryLogger) threadGalleryLogger).threadKey
                : threadGalleryLogger instanceof StandardThreadGalleryLogger
                        ? ((StandardThreadGalleryLogger) threadGalleryLogger).threadKey
                        : ((EncryptedThreadGalleryLogger) threadGalleryLogger).threadKey),
                "thread_type");
        event.log();
    }

    /**
     * Writes thread_id from getThreadId, and is_e2ee, which is false only for
     * StandardThreadGalleryLogger; Cutover and Encrypted instances report true.
     */
    public static void addThreadIdentity(AnalyticsEvent2 event, ThreadGalleryLogger threadGalleryLogger) {
        event.addString("thread_id", threadGalleryLogger.getThreadId());
        event.addBoolean("is_e2ee", threadGalleryLogger instanceof CutoverThreadGalleryLogger
                || !(threadGalleryLogger instanceof StandardThreadGalleryLogger));
    }

    /**
     * Logs the first-view event at most once per instance, sharing the impressionLogged guard with
     * logImpression. The event is sent from inside addThreadFields, after the identity and cutover
     * fields are added.
     */
    public final void logFirstView(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        if (!this.impressionLogged) {
            this.impressionLogged = true;
            AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(fbUserSession).createEvent(StringTable11.getString(2267));
            if (event.isSampled()) {
                if (MobileConfigUnsafeContext.A04()) {
                    ThreadGalleryLogger threadGalleryLogger = this;
                    threadGalleryLogger.addThreadIdentity(event, threadGalleryLogger);
                    addCutoverField(event, this);
                    addThreadFields(event, this);
                }
            }
        }
    }

    /**
     * Standard instances report an open_content_panel action through logAction. Cutover instances
     * build their own event carrying the thread key. Encrypted instances record nothing here.
     */
    public void logOpenContentPanel(FbUserSession fbUserSession) {
        if (this instanceof StandardThreadGalleryLogger) {
            StandardThreadGalleryLogger standardLogger = (StandardThreadGalleryLogger) this;
            Preconditions2.checkNotNull(fbUserSession);
            StandardThreadGalleryLogger.logAction(fbUserSession, standardLogger, "open_content_panel", null);
        } else if (this instanceof CutoverThreadGalleryLogger) {
            CutoverThreadGalleryLogger cutoverLogger = (CutoverThreadGalleryLogger) this;
            AnalyticsEvent2 event = ThreadSettingsHelpers.getSessionComponent(fbUserSession).createEvent(StringTable11.getString(2518));
            if (event.isSampled()) {
                AnimationUtils2.addThreadKey(event, cutoverLogger.threadKey);
                StateUtils.putBoolean(event, true);
            }
        }
    }

    /**
     * Each subclass logs its impression event at most once per instance, using the shared flag.
     * The value passed to StateUtils.putBoolean is false only for Standard. Encrypted writes its
     * key's id as a string rather than the key itself.
     */
    public void logImpression(FbUserSession fbUserSession) {
        if (this instanceof CutoverThreadGalleryLogger) {
            CutoverThreadGalleryLogger cutoverLogger = (CutoverThreadGalleryLogger) this;
            Preconditions2.checkNotNull(fbUserSession);
            if (!cutoverLogger.impressionLogged) {
                cutoverLogger.impressionLogged = true;
                AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(fbUserSession).createEvent(StringTable11.getString(2517));
                if (event.isSampled()) {
                    AnimationUtils2.addThreadKey(event, cutoverLogger.threadKey);
                    StateUtils.putBoolean(event, true);
                }
            }
        } else if (this instanceof StandardThreadGalleryLogger) {
            StandardThreadGalleryLogger standardLogger = (StandardThreadGalleryLogger) this;
            Preconditions2.checkNotNullAt(fbUserSession, 0);
            if (!standardLogger.impressionLogged) {
                standardLogger.impressionLogged = true;
                AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(fbUserSession).createEvent("messenger_thread_gallery_impression");
                if (event.isSampled()) {
                    AnimationUtils2.addThreadKey(event, standardLogger.threadKey);
                    StateUtils.putBoolean(event, false);
                }
            }
        } else {
            EncryptedThreadGalleryLogger encryptedLogger = (EncryptedThreadGalleryLogger) this;
            Preconditions2.checkNotNull(fbUserSession);
            if (!encryptedLogger.impressionLogged) {
                encryptedLogger.impressionLogged = true;
                AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(fbUserSession).createEvent("messenger_thread_gallery_impression");
                if (event.isSampled()) {
                    MessagingUtils.putThreadId(event, String.valueOf(encryptedLogger.threadKey.id));
                    StateUtils.putBoolean(event, true);
                }
            }
        }
    }

    /**
     * Has no once-only guard; each call that is sampled and passes the A04 check sends one event
     * with identity and entry point.
     */
    public final void logEntryPoint(FbUserSession fbUserSession) {
        AnalyticsEvent2 event = ThreadSettingsHelpers.getSessionComponent(fbUserSession).createEvent(StringTable11.getString(2270));
        if (event.isSampled()) {
            if (MobileConfigUnsafeContext.A04()) {
                addThreadIdentity(event, this);
                addEntryPointField(event, this);
                event.log();
            }
        }
    }

    /**
     * Creates one event per count, each sent inside addThreadFields. A count of 3 gives up to
     * three events, and zero or a negative count gives none.
     */
    public final void logRepeatedViews(FbUserSession fbUserSession, int i) {
        Preconditions2.checkNotNull(fbUserSession);
        while (i-- > 0) {
            AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(fbUserSession).createEvent(StringTable11.getString(2259));
            if (event.isSampled()) {
                if (MobileConfigUnsafeContext.A04()) {
                    ThreadGalleryLogger threadGalleryLogger = this;
                    threadGalleryLogger.addThreadIdentity(event, threadGalleryLogger);
                    addThreadFields(event, this);
                }
            }
        }
    }

    /**
     * Cutover instances log nothing. Standard instances map the tab to an action and a tab name:
     * ordinals 0 and 3 give click_shared_media and media_tab, 2 and 4 give click_shared_file and
     * files_tab, and any other ordinal keeps the link defaults. Encrypted instances send one event
     * whose entry_point is media_tab whatever tab is passed.
     */
    public void logSharedItemClick(FbUserSession fbUserSession, GalleryTab galleryTab) {
        if (!(this instanceof CutoverThreadGalleryLogger)) {
            if (this instanceof StandardThreadGalleryLogger) {
                StandardThreadGalleryLogger standardLogger = (StandardThreadGalleryLogger) this;
                Preconditions2.checkNotNull(fbUserSession);
                int ordinal = galleryTab.ordinal();
                String str = "click_shared_link";
                switch (ordinal) {
                    case 0:
                    case 3:
                        str = "click_shared_media";
                        break;
                    case 2:
                    case 4:
                        str = "click_shared_file";
                        break;
                }

                String str2 = "links_tab";
                switch (ordinal) {
                    case 0:
                    case 3:
                        str2 = "media_tab";
                        break;
                    case 2:
                    case 4:
                        str2 = "files_tab";
                        break;
                }

                StandardThreadGalleryLogger.logAction(fbUserSession, standardLogger, str, str2);
            } else {
                EncryptedThreadGalleryLogger encryptedLogger = (EncryptedThreadGalleryLogger) this;
                AnalyticsEvent2 event = ThreadSettingsHelpers.getSessionComponent(fbUserSession).createEvent(StringTable11.getString(2262));
                if (event.isSampled()) {
                    MessagingUtils.putThreadId(event, String.valueOf(encryptedLogger.threadKey.id));
                    SpacingFactory.putBoolean(event, true);
                    event.addString("media_type", null);
                    event.addString("entry_point", "media_tab");
                    event.log();
                }
            }
        }
    }

    /**
     * Only Standard instances log here. The tab maps to open_media_tab, open_links_tab or
     * open_files_tab by the same ordinal pairs as getTabName, and an ordinal outside 0 to 5
     * throws.
     */
    public void logOpenTab(FbUserSession fbUserSession, GalleryTab galleryTab) {
        if (!(this instanceof CutoverThreadGalleryLogger) && (this instanceof StandardThreadGalleryLogger)) {
            StandardThreadGalleryLogger standardLogger = (StandardThreadGalleryLogger) this;
            Preconditions2.requireNonNull(galleryTab);
            int ordinal = galleryTab.ordinal();
            String str = "open_media_tab";
            switch (ordinal) {
                case 0:
                case 3:
                    break;
                case 1:
                case 5:
                    str = "open_links_tab";
                    break;
                case 2:
                case 4:
                    str = "open_files_tab";
                    break;
                default:
                    throw CoroutineUtils.unreachable();
            }
            StandardThreadGalleryLogger.logAction(fbUserSession, standardLogger, str, null);
        }
    }

    /**
     * Reports each setting type once per instance, since Set.add returns false for a value already
     * present; two calls with the same type send at most one event. The type is recorded before
     * sampling, so an unsampled first call still blocks later ones.
     */
    public final void logSettingChanged(FbUserSession fbUserSession, String str) {
        Preconditions2.checkNotNull(fbUserSession);
        if (this.loggedSettingTypes.add(str)) {
            AnalyticsEvent2 event = AnalyticsLoggerProvider.forSession(fbUserSession).createEvent(StringTable11.getString(2261));
            if (event.isSampled()) {
                if (MobileConfigUnsafeContext.A04()) {
                    ThreadGalleryLogger threadGalleryLogger = this;
                    threadGalleryLogger.addThreadIdentity(event, threadGalleryLogger);
                    addEntryPointField(event, this);
                    event.addString("setting_type", str);
                    event.log();
                }
            }
        }
    }

    /**
     * Starts the primary marker for the tab on Encrypted and Standard instances; Cutover instances
     * start nothing. markMarkerPoint writes its points onto this marker.
     */
    public void startPrimaryMarker(FbUserSession fbUserSession, GalleryTab galleryTab) {
        if (this instanceof EncryptedThreadGalleryLogger) {
            EncryptedThreadGalleryLogger encryptedLogger = (EncryptedThreadGalleryLogger) this;
            Preconditions2.checkNotNull(fbUserSession);
            EncryptedThreadGalleryLogger.startMarker(encryptedLogger, galleryTab, 707723266);
        } else if (!(this instanceof CutoverThreadGalleryLogger)) {
            StandardThreadGalleryLogger.startMarker((StandardThreadGalleryLogger) this, galleryTab, 707723266);
        }
    }

    /**
     * Starts the secondary marker, which endMarkers ends together with the primary one; Cutover
     * instances start nothing.
     */
    public void startSecondaryMarker(FbUserSession fbUserSession, GalleryTab galleryTab) {
        if (this instanceof StandardThreadGalleryLogger) {
            StandardThreadGalleryLogger.startMarker((StandardThreadGalleryLogger) this, galleryTab, 707723265);
        } else if (this instanceof EncryptedThreadGalleryLogger) {
            EncryptedThreadGalleryLogger encryptedLogger = (EncryptedThreadGalleryLogger) this;
            Preconditions2.checkNotNull(fbUserSession);
            EncryptedThreadGalleryLogger.startMarker(encryptedLogger, galleryTab, 707723265);
        }
    }

    /**
     * Adds a named point to the primary marker under this tab's instance key; Cutover instances
     * are skipped.
     */
    public void markMarkerPoint(GalleryTab galleryTab, Integer num) {
        if (this instanceof CutoverThreadGalleryLogger) {
            return;
        }
        QuickPerformanceLogger quickPerformanceLogger;
        int tabIndex;
        if (this instanceof StandardThreadGalleryLogger) {
            StandardThreadGalleryLogger standardLogger = (StandardThreadGalleryLogger) this;
            quickPerformanceLogger = ServiceLocator7.getLogger(standardLogger.performanceLoggerRef);
            tabIndex = StandardThreadGalleryLogger.getInstanceKey(standardLogger, galleryTab);
        } else {
            EncryptedThreadGalleryLogger encryptedLogger = (EncryptedThreadGalleryLogger) this;
            quickPerformanceLogger = ServiceLocator7.getLogger(encryptedLogger.performanceLoggerRef);
            tabIndex = EncryptedThreadGalleryLogger.getInstanceKey(encryptedLogger, galleryTab);
        }
        String str;
        // The switch unboxes num, so it must be non-null. Values 0 to 4 name the start and end
        // points, and any other value, such as 5 or -1, records END_ECHO.
        switch (num) {
            case 0:
                str = "START_OPEN";
                break;
            case 1:
                str = "END_OPEN";
                break;
            case 2:
                str = "START_EB";
                break;
            case 3:
                str = "END_EB";
                break;
            case 4:
                str = "START_ECHO";
                break;
            default:
                str = "END_ECHO";
                break;
        }

        quickPerformanceLogger.markerPoint(707723266, tabIndex, str);
    }

    /**
     * Ends both markers for the tab. Encrypted instances end each marker only if it is running,
     * Standard instances call markerEnd for both without checking, and Cutover instances do
     * nothing.
     */
    public void endMarkers(GalleryTab galleryTab) {
        if (this instanceof EncryptedThreadGalleryLogger) {
            EncryptedThreadGalleryLogger encryptedLogger = (EncryptedThreadGalleryLogger) this;
            if (ServiceLocator7.getLogger(encryptedLogger.performanceLoggerRef).isMarkerOn(707723266, EncryptedThreadGalleryLogger.getInstanceKey(encryptedLogger, galleryTab))) {
                ServiceLocator7.getLogger(encryptedLogger.performanceLoggerRef).markerEnd(707723266, EncryptedThreadGalleryLogger.getInstanceKey(encryptedLogger, galleryTab), (short) 2);
            }

            if (ServiceLocator7.getLogger(encryptedLogger.performanceLoggerRef).isMarkerOn(707723265, EncryptedThreadGalleryLogger.getInstanceKey(encryptedLogger, galleryTab))) {
                ServiceLocator7.getLogger(encryptedLogger.performanceLoggerRef).markerEnd(707723265, EncryptedThreadGalleryLogger.getInstanceKey(encryptedLogger, galleryTab), (short) 2);
            }
        } else if (!(this instanceof CutoverThreadGalleryLogger)) {
            StandardThreadGalleryLogger standardLogger = (StandardThreadGalleryLogger) this;
            ServiceLocator7.getLogger(standardLogger.performanceLoggerRef).markerEnd(707723266, StandardThreadGalleryLogger.getInstanceKey(standardLogger, galleryTab), (short) 2);
            ServiceLocator7.getLogger(standardLogger.performanceLoggerRef).markerEnd(707723265, StandardThreadGalleryLogger.getInstanceKey(standardLogger, galleryTab), (short) 2);
        }
    }

    /**
     * Unlike logSettingChanged, this has no once-per-type guard; every call that is sampled and
     * passes the A04 check sends an event.
     */
    public final void logSettingUpdate(FbUserSession fbUserSession, String str) {
        AnalyticsEvent2 event = ThreadSettingsHelpers.getSessionComponent(fbUserSession).createEvent(StringTable11.getString(2274));
        if (event.isSampled()) {
            if (MobileConfigUnsafeContext.A04()) {
                ThreadGalleryLogger threadGalleryLogger = this;
                threadGalleryLogger.addThreadIdentity(event, threadGalleryLogger);
                addEntryPointField(event, this);
                event.addString("setting_type", str);
                event.log();
            }
        }
    }

    /**
     * Sends the same fields as logSettingUpdate under a different event name, also with no
     * once-per-type guard.
     */
    public final void logSettingDismiss(FbUserSession fbUserSession, String str) {
        AnalyticsEvent2 event = ThreadSettingsHelpers.getSessionComponent(fbUserSession).createEvent(StringTable11.getString(2275));
        if (event.isSampled()) {
            if (MobileConfigUnsafeContext.A04()) {
                ThreadGalleryLogger threadGalleryLogger = this;
                threadGalleryLogger.addThreadIdentity(event, threadGalleryLogger);
                addEntryPointField(event, this);
                event.addString("setting_type", str);
                event.log();
            }
        }
    }

    /**
     * Cutover and Standard keys are converted with RuntimeHelpers.longToString; Encrypted uses
     * String.valueOf of its key's id.
     */
    private String getThreadId() {
        if (this instanceof CutoverThreadGalleryLogger) {
            return RuntimeHelpers.longToString(((CutoverThreadGalleryLogger) this).threadKey);
        }
        return this instanceof StandardThreadGalleryLogger ? RuntimeHelpers.longToString(((StandardThreadGalleryLogger) this).threadKey) : String.valueOf(((EncryptedThreadGalleryLogger) this).threadKey.id);
    }
}
