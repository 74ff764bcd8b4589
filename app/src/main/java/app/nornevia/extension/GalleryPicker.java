package app.nornevia.extension;

import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Parcelable;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Builds the picker intents and turns the picker's result into the intents handed back to chat.
 */
final class GalleryPicker {
    static final String CHAT_KEY = "gallery_to_chat";
    static final String KEY = "external_gallery";
    static final String IN_CHAT = "app.nornevia.gallery_in_chat";
    // Marker saying the intent payload is already chat-safe.
    static final String RESULT_PREPARED = "app.nornevia.gallery_prepared";
    // Extras that let the send path rebuild the picker's whole selection.
    static final String ITEMS_MARK = "app.nornevia.gallery_items";
    static final String ITEMS_SENT = "app.nornevia.gallery_items_sent";
    static final String ITEM_TYPES = "app.nornevia.gallery_item_types";
    static final String ONE_ITEM = "app.nornevia.gallery_one_item";
    // Messenger's share handler, the target of the send intent.
    static final String SHARE_HANDLER = "com.facebook.messenger.intents.ShareIntentHandler";
    // Extra carrying the share target token.
    static final String SHARE_TARGETS = "android.intent.extra.shortcut.ID";
    // The Photos provider, whose result URIs may wrap a content://media/ URI.
    static final String PHOTOS_PROVIDER = "com.google.android.apps.photos.contentprovider";
    // Subfolder for the fallback temporary copy.
    private static final String SECURE_FOLDER = "secure_shared";
    // Names of the app folders returned by places(), in the same order.
    private static final String[] PLACE_NAMES = {"cache", "files", "external cache", "external files"};
    // Settings key of the recorded note about a refused temporary copy,
    // shown in the diagnosis report.
    static final String TEMP_FOLDER_NOTE = "gallery_temp_folder";
    // Why the most recent pick ended, for the diagnosis report. In memory
    // only, so it resets with every process.
    static volatile Outcome lastOutcome = Outcome.NOT_USED;

    public enum Outcome {
        NOT_USED, PICKER_MISSING, COMPONENT_MISSING, LAUNCH_FAILED,
        RESULT_INVALID, RESULT_REVOKED, RESULT_TIMEOUT, RESULT_BUSY,
        CANCELED, SELECTED
    }

    private static final String[] MEDIA = {"image/*", "video/*"};

    private GalleryPicker() {
    }

    private static Intent anyType() {
        return new Intent(Intent.ACTION_PICK).setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, MEDIA)
                // So a multi-photo selection arrives as a clip whose items the
                // send path can forward all, not just its single primary URI.
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
    }

    /**
     * Each item gets its own read grant and ONE_ITEM marker.
     */
    private static Intent chatItem(Uri uri, String type) {
        Intent item = type == null ? new Intent().setData(uri)
                : new Intent().setDataAndType(uri, type);
        return item.putExtra(RESULT_PREPARED, true)
                .putExtra(ONE_ITEM, true)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * Fewer than two clip items, or no ITEMS_MARK, gives one intent built from the data URI.
     * Skipped null URIs can make the array shorter than the clip.
     */
    public static Intent[] chatItems(Intent result) {
        ClipData clip = result.getClipData();
        if (clip == null || clip.getItemCount() < 2
                || !result.getBooleanExtra(ITEMS_MARK, false)) {
            return new Intent[]{chatItem(result.getData(), result.getType())};
        }
        String[] types = result.getStringArrayExtra(ITEM_TYPES);
        ArrayList<Intent> items = new ArrayList<>();
        for (int i = 0; i < clip.getItemCount(); i++) {
            Uri uri = clip.getItemAt(i).getUri();
            // A null entry is skipped.
            if (uri != null) {
                // types is indexed by clip position, matching the order handBack wrote. For
                // example, 3 clip items with 3 types pair 1:1.
                items.add(chatItem(uri, types != null && i < types.length ? types[i] : null));
            }
        }
        return items.toArray(new Intent[0]);
    }

    // Builds the chat-safe result from the picker's result: unwraps Photos
    // URIs, checks every item is local media, and grants read access. Null
    // when the result is empty or any item is refused.
    public static Intent handBack(Context context, Intent result) {
        if (result == null) {
            return null;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        // The data URI goes first and becomes the primary item; clip entries equal to it after
        // unwrapping are not added again.
        if (result.getData() != null) {
            uris.add(onPhone(context, result.getData()));
        }
        ClipData clip = result.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            Uri uri = clip.getItemAt(i).getUri();
            Uri held = uri == null ? null : onPhone(context, uri);
            if (held != null && !uris.contains(held)) {
                // A repeated URI is one selection choice, not two attachments.
                uris.add(held);
            }
        }
        if (uris.isEmpty()) {
            return null;
        }
        // Only content:// or file:// URIs are accepted.
        for (Uri uri : uris) {
            String scheme = uri.getScheme();
            if (!ContentResolver.SCHEME_CONTENT.equals(scheme)
                    && !ContentResolver.SCHEME_FILE.equals(scheme)) {
                return null;
            }
        }
        Uri first = uris.get(0);
        // The intent's type applies only while the first URI is the unchanged data URI. An
        // unwrapped media URI gets its type from the provider.
        String primaryType = first.equals(result.getData()) ? result.getType() : null;
        // When the intent's own type is missing or not specific, ask the
        // provider for the real one.
        if (primaryType == null || "*/*".equals(primaryType)
                || "application/octet-stream".equals(primaryType)) {
            primaryType = typeOf(context, first);
        }
        // A known type must be image or video.
        if (primaryType != null && !mediaType(primaryType)) {
            return null;
        }

        Intent data = primaryType == null ? new Intent().setData(first)
                : new Intent().setDataAndType(first, primaryType);
        if (uris.size() > 1) {
            Set<String> clipTypes = new LinkedHashSet<>();
            String[] itemTypes = new String[uris.size()];
            // Index 0 is always the primary item, matching clip order.
            itemTypes[0] = primaryType;
            // Duplicates fold in insertion order. For example, two JPEGs and one MP4 give
            // {"image/jpeg", "video/mp4"}.
            clipTypes.add(primaryType == null ? "*/*" : primaryType);
            for (int i = 1; i < uris.size(); i++) {
                String type = typeOf(context, uris.get(i));
                // An unknown type is allowed; a known non-media type refuses
                // the whole selection.
                if (type != null && !mediaType(type)) {
                    return null;
                }
                itemTypes[i] = type;
                clipTypes.add(type == null ? "*/*" : type);
            }
            ClipData out = new ClipData("picked", clipTypes.toArray(new String[0]),
                    new ClipData.Item(first));
            for (Uri uri : uris.subList(1, uris.size())) {
                out.addItem(new ClipData.Item(uri));
            }
            data.setClipData(out);
            data.putExtra(ITEMS_MARK, true).putExtra(ITEM_TYPES, itemTypes);
        }
        return data.putExtra(RESULT_PREPARED, true)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private static String typeOf(Context context, Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        return context.getContentResolver().getType(uri);
    }

    private static boolean mediaType(String type) {
        // Locale.ROOT keeps the lowercase comparison independent of the device language.
        String lower = type.toLowerCase(Locale.ROOT);
        return lower.startsWith("image/") || lower.startsWith("video/");
    }

    // True when the intent targets this app's own gallery screen.
    public static boolean isPick(Context context, Intent intent) {
        ComponentName target = intent == null ? null : intent.getComponent();
        // Matches by package and class name only.
        return context != null && target != null
                && context.getPackageName().equals(target.getPackageName())
                && GalleryActivity.class.getName().equals(target.getClassName());
    }

    // Resolves the system gallery. When the default picker's package is among
    // the candidates, that package is targeted directly; otherwise each
    // candidate package is offered through a chooser. Falls back to the plain
    // pick intent, or null when nothing resolves.
    public static Intent pickIntent(Context context) {
        if (context == null) {
            return null;
        }
        PackageManager manager = context.getPackageManager();
        Intent request = new Intent(Intent.ACTION_PICK).setType("image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, MEDIA)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        // The resolved package may not be among the candidates; the chooser path below then runs.
        ResolveInfo chosen = manager.resolveActivity(request, PackageManager.MATCH_DEFAULT_ONLY);
        ActivityInfo info = chosen == null ? null : chosen.activityInfo;
        if (info == null) {
            return null;
        }
        String selected = info.packageName;
        Set<String> candidates = new LinkedHashSet<>();
        for (ResolveInfo found : manager.queryIntentActivities(request,
                PackageManager.MATCH_DEFAULT_ONLY)) {
            ActivityInfo candidate = found.activityInfo;
            if (candidate != null) {
                candidates.add(candidate.packageName);
            }
        }
        if (candidates.contains(selected)) {
            Intent own = anyType().setPackage(selected);
            return own.resolveActivity(manager) == null ? request : own;
        }
        if (candidates.isEmpty()) {
            return request;
        }
        ArrayList<Intent> targets = new ArrayList<>();
        for (String packageName : candidates) {
            Intent target = anyType().setPackage(packageName);
            ComponentName component = target.resolveActivity(manager);
            // If any candidate refuses the multi-type request, the plain request is used rather
            // than a partial chooser.
            if (component == null) {
                return request;
            }
            targets.add(target.setComponent(component));
        }
        if (targets.size() == 1) {
            return targets.get(0);
        }
        // The first target becomes the chooser's main intent and the rest are extras. For example,
        // three packages give one carrier and two initial intents.
        Intent carrier = targets.remove(0);
        Intent chooser = Intent.createChooser(carrier, null);
        return chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targets.toArray(new Parcelable[0]));
    }

    // Names which of the app's own folders holds the file, by fixed name only,
    // so no path ever enters the note.
    private static String placeName(Context context, File preferred) {
        try {
            // A null file becomes "", which matches no folder and names none.
            String path = preferred == null ? "" : preferred.getCanonicalPath();
            File[] places = places(context);
            for (int i = 0; i < places.length; i++) {
                if (places[i] != null
                        && (path + File.separator).startsWith(
                        places[i].getCanonicalPath() + File.separator)) {
                    // PLACE_NAMES must stay index-aligned with places().
                    return PLACE_NAMES[i];
                }
            }
            return "none of the app's folders";
        } catch (IOException unreadable) {
            return "an unreadable folder";
        }
    }

    private static File[] places(Context context) {
        // The external entries can be null when external storage is unavailable; callers skip
        // them.
        return new File[]{context.getCacheDir(), context.getFilesDir(),
                context.getExternalCacheDir(),
                context.getExternalFilesDir(null)};
    }

    // Date, folder name and a short exception message; a long message or one
    // holding a path becomes "unknown".
    private static String refusalNote(Context context, File preferred, IOException refusal) {
        String message = refusal.getMessage();
        // For example, "No space left on device" (23 characters, no '/') is kept, while any
        // message holding '/' becomes "unknown".
        String reason = message == null || message.length() > 60
                || message.indexOf('/') >= 0 ? "unknown" : message;
        // Locale.ROOT keeps the digits and format the same on every device.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
        return date + " " + placeName(context, preferred) + " (" + reason + ")";
    }

    // The diagnosis report's gallery line: what the last pick did, plus the
    // recorded copy refusal, if any.
    public static String reportLine() {
        // Before Settings has preferences, only the outcome is reported.
        String note = Settings.preferences == null ? null
                : Settings.preferences.getString(TEMP_FOLDER_NOTE, null);
        return note == null ? lastOutcome.name()
                : lastOutcome.name() + ", copy refused on " + note;
    }

    // Proves every selected item opens before calling it a success; each
    // descriptor is closed right away, so only readability is checked.
    public static void requireReadable(Context context, Intent intent) throws IOException {
        ArrayList<Uri> uris = new ArrayList<>();
        // The data URI is always checked first; clip entries already listed are skipped.
        uris.add(intent.getData());
        ClipData clip = intent.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            Uri uri = clip.getItemAt(i).getUri();
            if (!uris.contains(uri)) {
                uris.add(uri);
            }
        }
        for (Uri uri : uris) {
            AssetFileDescriptor descriptor = context.getContentResolver()
                    .openAssetFileDescriptor(uri, "r");
            if (descriptor == null) {
                throw new IOException("gallery selection unavailable");
            }
            // Closed right away: only the ability to open is tested.
            descriptor.close();
        }
    }

    // Intent for this app's gallery screen; null when the system has no
    // gallery to open or the screen does not resolve to this app.
    public static Intent screenIntent(Context context) {
        // The screen is never offered when there is no picker for it to launch.
        if (pickIntent(context) == null) {
            lastOutcome = Outcome.PICKER_MISSING;
            return null;
        }
        String packageName = context.getPackageName();
        Intent screen = new Intent().setClassName(packageName, GalleryActivity.class.getName());
        ResolveInfo found = context.getPackageManager().resolveActivity(screen, 0);
        ActivityInfo screenInfo = found == null ? null : found.activityInfo;
        // Refuses a resolution into any other package.
        if (screenInfo == null || !packageName.equals(screenInfo.packageName)) {
            lastOutcome = Outcome.COMPONENT_MISSING;
            return null;
        }
        return screen;
    }

    // The send intent to Messenger's share handler for the selected items.
    public static Intent sendIntent(Context context, Object logTag, ClipData items) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < items.getItemCount(); i++) {
            uris.add(items.getItemAt(i).getUri());
        }
        String shared = null;
        for (int i = 0; i < items.getDescription().getMimeTypeCount(); i++) {
            String type = items.getDescription().getMimeType(i);
            int slash = type.indexOf('/');
            String family = slash > 0 ? type.substring(0, slash).concat("/*") : "*/*";
            if (shared == null || shared.equals(family)) {
                shared = family;
            } else {
                shared = "*/*";
            }
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE)
                .setClassName(context.getPackageName(), SHARE_HANDLER)
                // A top-level category only when every item shares it, else */*.
                .setType(shared == null ? "*/*" : shared)
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The full clip the grants above apply to, so every selected item is
        // forwarded to the send activity rather than only the primary stream.
        sendIntent.setClipData(items);
        // The share target token is forwarded only when it is a Parcelable.
        if (logTag instanceof Parcelable) {
            ArrayList<Parcelable> carried = new ArrayList<>();
            carried.add((Parcelable) logTag);
            sendIntent.putParcelableArrayListExtra(SHARE_TARGETS, carried);
        }
        return sendIntent;
    }

    // An app-private temporary file for a copy that was refused elsewhere.
    // Records the refusal note, then tries each of the app's folders in turn.
    // Null when the feature is off or nowhere is writable.
    public static File spareTempFile(Context context, String prefix, String suffix,
                                      File preferred, IOException refusal) {
        // With the feature off, no refusal note is recorded either.
        if (context == null || !Settings.enabled(KEY)) {
            return null;
        }
        // commit writes synchronously, so the note is stored before any copy is attempted.
        Settings.preferences.edit()
                .putString(TEMP_FOLDER_NOTE, refusalNote(context, preferred, refusal)).commit();
        for (File base : places(context)) {
            if (base == null) {
                continue;
            }
            File fixed = new File(base, SECURE_FOLDER);
            // The mkdirs result is ignored; a failure shows up as createTempFile's IOException,
            // and the next folder is tried.
            fixed.mkdirs();
            try {
                return File.createTempFile(prefix, suffix, fixed);
            } catch (IOException stillRefused) {
                // try the next of our folders
            }
        }
        return null;
    }

    // A Photos provider URI whose path holds a content://media/ URI is
    // replaced by that media URI when it opens and has an image or video
    // type; otherwise the original URI is kept. Only the first such path
    // segment is considered.
    public static Uri onPhone(Context context, Uri uri) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                || !PHOTOS_PROVIDER.equals(uri.getAuthority())) {
            return uri;
        }
        for (String child : uri.getPathSegments()) {
            if (!child.startsWith("content://media/")) {
                continue;
            }
            Uri media = Uri.parse(child);
            try (AssetFileDescriptor descriptor = context.getContentResolver()
                    .openAssetFileDescriptor(media, "r")) {
                // A null descriptor keeps the original URI.
                String type = descriptor == null ? null : typeOf(context, media);
                if (type != null && mediaType(type)) {
                    return media;
                }
                return uri;
            } catch (IOException | RuntimeException unopenable) {
                // An unopenable child must not lose the user's pick: hand
                // back the original.
                return uri;
            }
        }
        return uri;
    }
}
