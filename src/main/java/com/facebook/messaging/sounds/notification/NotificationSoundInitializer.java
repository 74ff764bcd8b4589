/*
 * Copies the app's notification sounds into the device's shared audio store once, on Android 10
 * (API 29) and later. The constructor takes the application from AppContextProvider and uses its
 * content resolver for every query and insert. uploadSoundsToSystem first reads the display names
 * already in the Messenger sounds folder. For each known sound it then resolves a descriptor, a
 * source URI and a display name, and inserts and copies only the sounds that are missing. A
 * version preference stops later calls from repeating the work. It is set only after a pass in
 * which no insert or copy failed.
 */
package com.facebook.messaging.sounds.notification;

import app.messaging.AppContextProvider;
import app.messaging.CloseableHelper;
import app.messaging.CollectionUtils;
import app.messaging.ContentQuery;
import app.messaging.ContentValuesFactory;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.InjectionContext;
import app.messaging.ListFactory;
import app.messaging.Logger;
import app.messaging.LookupStrings;
import app.messaging.PrefKey;
import app.messaging.PrefKeys;
import app.messaging.PrefsEditor;
import app.messaging.PrefsHelper;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ResourceUtils;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SoundConfig;
import app.messaging.SoundDescriptor;
import app.messaging.SoundDescriptorFactory;
import app.messaging.SoundNames;
import app.messaging.SoundSource;
import app.messaging.SoundsContract;
import app.messaging.StreamUtils;
import app.messaging.StringHelpers;
import app.messaging.StringTable;
import app.messaging.StringUtils;
import app.messaging.UserSessionProvider;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import kotlin.collections.EmptySet;

public final class NotificationSoundInitializer {
    private static final String TAG = "NotificationSoundInitializer";
    /**
     * Relative folder path that new entries are written under. The same string is passed as the
     * query's selection argument, so the lookup and the inserts refer to one place.
     */
    private static final String SOUNDS_FOLDER = "Notifications/Messenger/";
    private static final String CLOSE_ERROR = "Error closing files when writing sounds to system";

    public final Application application;
    public final ServiceLocator7 lazySoundDescriptorFactory;
    public final ServiceLocator7 lazyPreferences;
    public final ContentResolver contentResolver;
    public final ServiceLocator7 lazySoundStore = ProviderFactory2.get(98331);

    /**
     * Uses the cached application when one is already set and falls back to
     * AppContextProvider.getApplication() otherwise; the content resolver is taken from whichever
     * one is chosen.
     */
    public NotificationSoundInitializer() {
        Application preArrangedContext;
        preArrangedContext = AppContextProvider.application;
        if (preArrangedContext == null) {
            preArrangedContext = AppContextProvider.getApplication();
        }
        this.application = preArrangedContext;
        this.lazySoundDescriptorFactory = ProviderFactory2.get(115058);
        this.lazyPreferences = ServiceLocator8.get(230870);
        this.contentResolver = preArrangedContext.getContentResolver();
    }

    /**
     * True only when the config asks for SYSTEM sounds and the device runs API 29 or higher. On
     * older devices the app's own sounds are used even if the config says SYSTEM.
     */
    @NeverInline
    public static final boolean usesSystemSounds(SoundConfig config) {
        Preconditions2.checkNotNullParam(config, 0);
        return config.source == SoundSource.SYSTEM && Build.VERSION.SDK_INT >= 29;
    }

    /**
     * Does nothing below API 29, or once the stored version has reached 1. Any failed insert or
     * copy leaves the version unset, so the next call retries and skips the sounds that now exist.
     */
    public final void uploadSoundsToSystem() {
        if (Build.VERSION.SDK_INT >= 29) {
            InjectionContext injectionContext = lazySoundStore.injectionContext;
            FbSharedPreferences preferences = CoroutineUtils.getSharedPreferences(injectionContext);
            PrefKey versionKey = PrefKeys.SYSTEM_SOUNDS_VERSION;
            if (preferences.getInt(versionKey, 0) < 1) {
                FbUserSession session = UserSessionProvider.getCurrentSession();
                ContentResolver resolver = contentResolver;
                Uri audioUri = SoundsContract.AUDIO_URI;
                String[] projection = {"_display_name"};
                Cursor cursor = ContentQuery.query(resolver, audioUri, SoundsContract.SELECTION, null, projection,
                        new String[]{SOUNDS_FOLDER}, -1581625168);

                // Names of the sounds already present in the system folder
                Set existingNames;
                // A null cursor is treated as an empty folder, so every sound is then tried. The
                // names are collected before the cursor is closed.
                if (cursor != null) {
                    try {
                        HashSet names = CollectionFactory.newHashSet();
                        existingNames = names;
                        int columnIndex = cursor.getColumnIndex("_display_name");
                        while (cursor.moveToNext()) {
                            names.add(cursor.getString(columnIndex));
                        }
                    } catch (Throwable e) {
                        CloseableHelper.closeAndSuppress(cursor, e);
                        throw e;
                    }
                    cursor.close();
                } else {
                    existingNames = EmptySet.INSTANCE;
                }

                ServiceLocator7.preload(lazyPreferences);
                // The candidate list starts with one entry from StringTable and then gets every
                // name in SoundNames.ALL appended, in that order.
                AbstractCollection soundNames = ListFactory.mutableListOf(new String[]{StringTable.get(785)});
                CollectionUtils.addAll(SoundNames.ALL, soundNames);
                Iterator iterator = soundNames.iterator();
                boolean allUploaded = true;
                soundLoop:
                while (iterator.hasNext()) {
                    String soundName = CollectionFactory.nextString(iterator);
                    SoundDescriptor descriptor = ((SoundDescriptorFactory) ServiceLocator7.get(lazySoundDescriptorFactory))
                            .getSoundDescriptor(session, soundName);
                    String messageEnd = soundName;
                    StringBuilder message;
                    // A missing descriptor, a missing source URI and a zero name resource each
                    // pick a log prefix and fall through to the shared log call after the if
                    // chain. These three cases do not clear allUploaded.
                    if (descriptor == null) {
                        message = CollectionFactory.newBuilder("Unable to fetch soundDescriptor for ");
                    } else {
                        Context context = application;
                        Uri soundUri = descriptor.getUri(context);
                        if (soundUri == null) {
                            message = CollectionFactory.newBuilder("Unable to fetch soundUri for ");
                        } else {
                            int nameResId = descriptor.nameResId;
                            if (nameResId == 0) {
                                // Unlike the other two cases, this message puts the sound name in
                                // the middle: for a sound "x" the log reads "nameResId for x was
                                // 0".
                                message = CollectionFactory.concatBuilder("nameResId for ", soundName);
                                messageEnd = " was 0";
                            } else {
                                String displayName = ResourceUtils.getString(context.getResources(), nameResId);
                                // A sound whose display name already appears in the folder is
                                // skipped without counting as a failure. That is what lets a retry
                                // pass succeed after earlier partial uploads.
                                if (!CoroutineUtils.isEmpty(existingNames)) {
                                    Iterator existingIterator = existingNames.iterator();
                                    while (existingIterator.hasNext()) {
                                        if (StringUtils.areEqual(CollectionFactory.nextString(existingIterator), displayName, false)) {
                                            // Already in the system folder
                                            continue soundLoop;
                                        }
                                    }
                                }
                                // Describes the new entry as an m4a notification sound and nothing
                                // else, so the system lists it only among notification tones.
                                ContentValues values = ContentValuesFactory.create();
                                values.put("_display_name", displayName);
                                values.put("mime_type", "audio/m4a");
                                values.put("is_ringtone", Boolean.FALSE);
                                values.put("is_notification", Boolean.TRUE);
                                values.put("is_alarm", Boolean.FALSE);
                                values.put("is_music", Boolean.FALSE);
                                values.put(LookupStrings.get(404), SOUNDS_FOLDER);
                                // A null URI from insert means no row was created. Control then
                                // reaches allUploaded = false with nothing copied.
                                Uri insertedUri = resolver.insert(audioUri, values);
                                if (insertedUri != null) {
                                    InputStream input = null;
                                    OutputStream output = null;
                                    boolean copied = false;
                                    try {
                                        input = resolver.openInputStream(soundUri);
                                        output = resolver.openOutputStream(insertedUri);
                                        // The copy runs only when both streams opened. If either
                                        // is null, the details are logged and copied stays false,
                                        // so the sound counts as failed.
                                        if (input != null && output != null) {
                                            StreamUtils.copy(input, output);
                                            copied = true;
                                        } else {
                                            Logger.logError(TAG, StringHelpers.appendAndBuild(soundUri, " uri: ",
                                                    CollectionFactory.builderWith(input, "Error copying from ")
                                                            .append(" to ").append(output)
                                                            .append(" for ").append(displayName)));
                                        }
                                    } catch (IOException e) {
                                        Logger.logException(TAG, StringHelpers.appendAndBuild(soundUri, " uri: ",
                                                CollectionFactory.concatBuilder("Error copying sounds to system for ", displayName)), e);
                                    } finally {
                                        try {
                                            if (input != null) {
                                                input.close();
                                            }
                                            if (output != null) {
                                                output.close();
                                            }
                                        } catch (IOException e) {
                                            Logger.logException(TAG, CLOSE_ERROR, e);
                                        }
                                    }
                                    if (copied) {
                                        continue;
                                    }
                                }
                                allUploaded = false;
                                continue;
                            }
                        }
                    }
                    // The log text is the chosen prefix followed by messageEnd. For a missing
                    // descriptor on sound "x" that gives "Unable to fetch soundDescriptor for x".
                    Logger.logError(TAG, CollectionFactory.appendToString(messageEnd, message));
                }
                if (!allUploaded) {
                    Logger.logError(TAG, "failed to upload all known sounds to system");
                    return;
                }
                // The version is written only after a loop with no insert or copy failure, which
                // is what makes later calls return early.
                PrefsEditor editor = PrefsHelper.edit(injectionContext);
                editor.putInt(versionKey, 1);
                editor.commit();
            }
        }
    }
}
