package app.nornevia.extension;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Where NorneVia meets Messenger: its own screens inside Messenger's package, the icon
 * shortcuts, what Messenger was built from, and the places in Messenger's classes that the chat
 * list features reach.
 */
public final class HostScreens {
    static final String SETTINGS_SHORTCUT = "nornevia_settings";
    static final String RESTART_SHORTCUT = "nornevia_restart";
    /** The manifest's meta-data naming the Messenger build that was patched, as "version|code|mapping". */
    static final String ORIGINAL_BUILD = "app.nornevia.original_build";

    /** Why NorneVia had to be set up by one of its own screens, or null when Messenger set it up. */
    static volatile String lateStart;

    private HostScreens() {}

    /** The intent of one of NorneVia's screens in this package: "settings" or "restart". */
    public static Intent intentFor(Context context, String screen) {
        Class<?> target = "restart".equals(screen) ? RestartActivity.class : SettingsActivity.class;
        return new Intent().setClassName(context.getPackageName(), target.getName());
    }

    /** Sets NorneVia up from one of its own screens when Messenger's start didn't. */
    public static void start(Activity activity) {
        if (Settings.preferences == null) {
            lateStart = activity.getClass().getSimpleName();
            Settings.initialize(activity);
        }
    }

    /**
     * Whether NorneVia's screens are hosted by Messenger's own: true when this package declares no
     * settings screen of its own, as with a Root Mount install.
     */
    public static boolean hosted(Context context) {
        Intent settings = intentFor(context, "settings");
        return context.getPackageManager().resolveActivity(settings, 0) == null;
    }

    /** Whether the provider that serves NorneVia's choices to other processes is declared. */
    public static boolean settingsProviderFound(Context context) {
        return context.getPackageManager().resolveContentProvider(
                context.getPackageName() + ".nornevia", 0) != null;
    }

    /** The Messenger build that was patched, from the manifest; null when it isn't named. */
    public static String originalBuild() {
        Context context = Settings.appContext;
        if (context == null) return null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(ORIGINAL_BUILD);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Pushes a conversation shortcut for Messenger, then puts NorneVia's own icon shortcuts back
     * beside it unless the user hid them.
     */
    public static void messengerPushed(ShortcutManager manager, ShortcutInfo shortcut) {
        if (Build.VERSION.SDK_INT >= 30) {
            manager.pushDynamicShortcut(shortcut);
        } else {
            List<ShortcutInfo> one = new ArrayList<>();
            one.add(shortcut);
            manager.addDynamicShortcuts(one);
        }
        Context context = Settings.appContext;
        if (context == null) return;
        try {
            ownShortcuts(context, manager);
        } catch (RuntimeException e) {
            Settings.hookFailedPrivately("shortcuts", "Can't add the icon shortcuts", e);
        }
    }

    /** Adds or removes the "Patch controls" and "Restart Messenger" shortcuts as chosen. */
    static void ownShortcuts(Context context, ShortcutManager manager) {
        List<String> ours = List.of(SETTINGS_SHORTCUT, RESTART_SHORTCUT);
        if (Settings.preferences != null && Settings.preferences.getBoolean("hide_icon_shortcuts", false)) {
            manager.removeDynamicShortcuts(ours);
            SettingsText text = new SettingsText(context);
            manager.disableShortcuts(ours, text.get("shortcut_turned_off"));
            return;
        }
        for (ShortcutInfo present : manager.getDynamicShortcuts()) {
            if (SETTINGS_SHORTCUT.equals(present.getId())) return;
        }
        SettingsText text = new SettingsText(context);
        Icon icon = Icon.createWithResource(context, context.getApplicationInfo().icon == 0
                ? android.R.drawable.ic_menu_preferences : context.getApplicationInfo().icon);
        List<ShortcutInfo> shortcuts = new ArrayList<>();
        shortcuts.add(new ShortcutInfo.Builder(context, SETTINGS_SHORTCUT)
                .setShortLabel("Patch controls").setLongLabel(text.get("settings"))
                .setIcon(icon)
                .setIntent(intentFor(context, "settings").setAction(Intent.ACTION_VIEW)).build());
        shortcuts.add(new ShortcutInfo.Builder(context, RESTART_SHORTCUT)
                .setShortLabel("Restart Messenger").setLongLabel(text.get("restart"))
                .setIcon(icon)
                .setIntent(intentFor(context, "restart").setAction(Intent.ACTION_VIEW)).build());
        manager.enableShortcuts(ours);
        manager.addDynamicShortcuts(shortcuts);
    }

    /** Whether a chat list row is a joined community chat, hidden from the inbox when chosen. */
    public static boolean isJoinedCommunityRow(Object row) {
        if (row == null) return false;
        for (Class<?> type = row.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            if (type.getName().contains("Community")) return true;
        }
        return false;
    }

    /** Messenger's chat row and the chat list that holds the rows. */
    private static final String SUMMARY = "Lcom/facebook/messaging/model/threads/ThreadSummary;";
    private static final String SUPPLIER =
            "Lcom/facebook/messaging/msys/threadlist/plugins/core/itemsupplier/ThreadListItemSupplierImplementation;";
    /** Stopping and starting the list's subscription reads the list afresh. */
    private static final String REFRESH = SUPPLIER + "->onUnsubscribe()V|" + SUPPLIER + "->onSubscribe()V";

    /**
     * The signature line for ChatHiding: the chat's key, title and members, a member's user id
     * and name, the long-press menu's chat, its row builder, and the list's refresh. The
     * long-press menu's row builder isn't in this tree, so there is no line and hiding stays idle.
     */
    public static String hiddenChatRoute() {
        return null;
    }

    /**
     * The signature line for LocalPins: the chat's key, its two pinned flags as Messenger's chat
     * list reads them (here the chat has one, pinned, which stands for both), the list's rows and
     * its refresh.
     */
    public static String pinnedChatRoute() {
        return SUMMARY + "->threadKey:Lcom/facebook/messaging/model/threadkey/ThreadKey;|"
                + SUMMARY + "->pinned:Z|" + SUMMARY + "->pinned:Z|"
                + SUPPLIER + "->threads:Lcom/google/common/collect/ImmutableList;|" + REFRESH;
    }
}
