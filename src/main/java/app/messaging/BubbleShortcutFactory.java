/*
 * Builds ShortcutInfo objects for threads. Both builders wrap the thread name and bitmap into a
 * Person keyed by the thread key string and use that name for the long and short labels. Each
 * marks the shortcut long-lived and points it at a thread intent carrying shortcut entry extras.
 * createShortcut also stores an image hash in the extras and takes its id from the caller, while
 * createFallbackShortcut derives the id from the thread key and stores no extras.
 */
package app.messaging;

import android.app.Person;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.PersistableBundle;

import androidx.core.graphics.drawable.IconCompat;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class BubbleShortcutFactory {
    public final ServiceLocator7 iconCreatorProvider = ProviderFactory2.create(66205);
    public final ServiceLocator7 threadNameResolverProvider = ScopedProviderFactory.create(66206);
    public final ServiceLocator7 imageHasherProvider = ScopedProviderFactory.create(66207);
    public final ServiceLocator7 intentFactoryProvider = ProviderFactory2.create(131656);

    /**
     * Static with an explicit factory argument so that the static createShortcut can reuse it. The
     * icon comes from IconCreator and is converted to a platform Icon.
     */
    public static final Person createPerson(Context context, Bitmap bitmap, BubbleShortcutFactory bubbleShortcutFactory, ThreadKey threadKey, String name) {
        IconCompat iconCompat = ((IconCreator) bubbleShortcutFactory.iconCreatorProvider.provider.get()).createIcon(context, bitmap);
        Person.Builder builder = new Person.Builder();
        builder.setName(name);
        Person.Builder key = builder.setIcon(IconHelper.toIcon(context, iconCompat)).setKey(threadKey.toString());
        Person build = key.build();
        Preconditions2.checkNotNull(build);
        return build;
    }

    /**
     * The extras mark the launch as coming from a conversation shortcut. BUBBLES_ACTIVITY is set
     * under the view source key and CONVERSATION_SHORTCUT under its string key.
     */
    private final Intent createIntent(ThreadKey threadKey) {
        Intent intent = ((ThreadSettingsIntentFactory) this.intentFactoryProvider.provider.get()).createThreadIntent(threadKey);
        intent.putExtra("extra_thread_view_source", ThreadViewMode.BUBBLES_ACTIVITY.toString());
        intent.putExtra("from_shortcut", true);
        intent.putExtra("extra_thread_view_source_string", ThreadViewMode.CONVERSATION_SHORTCUT.toString());
        intent.putExtra("extra_entry_point_base_tag", "messenger_conversation_shortcut");
        intent.putExtra("extra_entry_point_messenger_entry_point_tag", "messenger_conversation_shortcut");
        return intent;
    }

    /**
     * Throws IllegalStateException when the Person lacks a name or an icon, since both the label
     * and the icon are required here. The returned data has a null label.
     */
    public static final BubbleShortcutData createShortcut(Context context, Bitmap bitmap, FbUserSession fbUserSession, BubbleShortcutFactory bubbleShortcutFactory, ThreadSummary threadSummary, String shortcutId) {
        ThreadKey threadKey = threadSummary.threadKey;
        Preconditions2.checkNotNull(threadKey);
        Person createPerson = createPerson(context, bitmap, bubbleShortcutFactory, threadKey, ((ThreadNameResolver) bubbleShortcutFactory.threadNameResolverProvider.provider.get()).getThreadName(fbUserSession, threadSummary));
        CharSequence name = createPerson.getName();
        if (name == null) {
            throw CollectionFactory.newIllegalStateException("Required value was null.");
        }
        ShortcutInfo.Builder longLabel = new ShortcutInfo.Builder(context, shortcutId).setLongLabel(name);
        ShortcutInfo.Builder longLived = longLabel.setShortLabel(name).setLongLived(true);
        Icon icon = createPerson.getIcon();
        if (icon != null) {
            ShortcutInfo.Builder intent = longLived.setIcon(icon).setIntent(bubbleShortcutFactory.createIntent(threadKey));
            ShortcutInfo.Builder person = intent.setPerson(createPerson);
            Preconditions2.checkNotNull(person);
            bubbleShortcutFactory.imageHasherProvider.provider.get();
            // The hash saved under EXTRA_IMAGE_HASH is the one findExistingShortcut later reads
            // back and resolveShortcut compares, so the key name must stay in step with
            // BubbleShortcutFinder.
            int computeImageHash = ThreadImageHasher.computeImageHash(fbUserSession, threadSummary);
            PersistableBundle persistableBundle = new PersistableBundle();
            persistableBundle.putInt("EXTRA_IMAGE_HASH", computeImageHash);
            person.setExtras(persistableBundle);
            ShortcutInfo build = person.build();
            if (build != null) {
                return new BubbleShortcutData(createPerson, build, threadKey, null, computeImageHash);
            }
            ArgChecks.checkNotNullValue(build, "shortcutInfo");
            throw ThrowHelper.createAndThrow();
        }
        throw CollectionFactory.newIllegalStateException("Required value was null.");
    }

    /**
     * threadName must be non-null. The result carries label "" and imageHash 0 with no extras.
     * Once read back by findExistingShortcut, it still reports hash 0 but a null label, so a
     * thread whose computed image hash is nonzero has its shortcut pushed again by
     * resolveShortcut.
     */
    public final BubbleShortcutData createFallbackShortcut(Context context, Bitmap bitmap, ThreadKey threadKey, String threadName) {
        Preconditions2.checkStringNotNull(threadName);
        Person createPerson = createPerson(context, bitmap, this, threadKey, threadName);
        CharSequence name = createPerson.getName();
        if (name != null) {
            String shortcutId = ThreadKeyStringHelper.toShortcutId(threadKey);
            ShortcutInfo.Builder shortLabel = new ShortcutInfo.Builder(context, shortcutId).setLongLabel(name).setShortLabel(name);
            ShortcutInfo.Builder person = shortLabel.setLongLived(true).setIcon(createPerson.getIcon()).setIntent(createIntent(threadKey)).setPerson(createPerson);
            Preconditions2.checkNotNull(person);
            ShortcutInfo build = person.build();
            if (build != null) {
                return new BubbleShortcutData(createPerson, build, threadKey, "", 0);
            }
            ArgChecks.checkNotNullValue(build, "shortcutInfo");
            throw ThrowHelper.createAndThrow();
        }
        throw CollectionFactory.newNullPointerException();
    }
}
