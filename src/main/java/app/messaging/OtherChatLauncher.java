/*
 * Launches a screen for moving to another chat: it picks a surface modifier and launcher by
 * comparing a located object with AttachmentMode.TARGET, packs five thread and user extras into a
 * map, derives class references from the ordered extras, and hands a GarvoriaRequest to
 * BooleanUtils3.launch.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.User;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Opens the Garvoria screen for going to another chat, passing the callback,
 * the post-cutover and self-thread flags, the user's id and first name.
 */
public final class OtherChatLauncher {

    /**
     * Must be set before a launch; it is read once and passed to ContextPreparer.prepare and the
     * launcher factory without a null check.
     */
    public Context context;

    public static final void openOtherChatThread(
            OtherChatLauncher launcher,
            ThreadKey key,
            User user,
            Function1 goToOtherChatCallback,
            boolean isPostCutover) {

        Object flow = ServiceLocator3.get(131270);
        Context context = launcher.context;
        ContextPreparer.prepare(context);

        Object modifier;
        GarvoriaLauncher garvoriaLauncher;
        // Identity comparison: only the exact TARGET object selects the ConstantIdProvider branch;
        // anything else, null included, takes the other branch.
        if (flow == AttachmentMode.TARGET) {
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ConstantIdProvider provider = new ConstantIdProvider();
            provider.idSupplier = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            modifier = provider;
            garvoriaLauncher = GarvoriaLauncherFactory.create(context);
        } else {
            modifier = new GarvoriaSurfaceModifier(null, false, null, null, null, null, 50);
            garvoriaLauncher = DrawableFactory.createLauncher(context, false);
        }

        Pair2[] extras = new Pair2[5];
        // A null key throws NullPointerException here, as a null user does two lines below.
        boolean isSelfThread = key.isSelfOneToOne();

        String contactIdString = user.id;
        Preconditions2.checkNotNull(contactIdString);
        // The id is checked, then parsed with radix 10; for example "42" becomes 42 before
        // longOrZero.
        long contactIdLong = TraceUtils.longOrZero(LongParser.parseLong(contactIdString, 10));

        // user.name must be non-null, or reading firstName throws NullPointerException.
        String userName = user.name.firstName;
        TaskRunner goToOtherChatTask = TaskRunner.create(user, goToOtherChatCallback, 152);

        extras[0] = Pair2.pair("go_to_other_chat_callback",
                ComponentFactory2.createWrapper(goToOtherChatTask, 5));
        extras[1] = Pair2.pair("is_post_cutover", Boolean.valueOf(isPostCutover));
        extras[2] = Pair2.pair("is_self_thread", Boolean.valueOf(isSelfThread));
        extras[3] = Pair2.pair(StringResources.getString(403), Long.valueOf(contactIdLong));
        extras[4] = Pair2.pair("user_name", userName);

        Map extrasMap = MapFactory2.mapOf(extras);

        LinkedHashMap orderedExtras = CoroutineErrors.newMap();
        // If the comparison is negative the launch stops with the missing-params error before any
        // request is built.
        if (AnimationUtils2.compareMaps(orderedExtras, extrasMap) < 0) {
            throw IteratorUtil.missingParamsError();
        }

        // Each entry of orderedExtras adds its key to classRefs together with ClassRef.keys.
        LinkedHashMap classRefs = CoroutineErrors.newMap();
        Iterator iterator = CollectionUtils2.iteratorOf(orderedExtras);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionUtils2.nextEntry(iterator);
            Object key2 = entry.getKey();
            ClassRef classRef = ClassRef.keys;
            BooleanUtils3.putEntry(key2, classRefs, entry, classRef);
        }

        // The copy is taken after the loop, so the request gets the extras as they stand then.
        Map frozenExtras = MapFactory2.copyOf(orderedExtras);

        String appId = StringTable3.lookupString(1148);
        GarvoriaRequest request = new GarvoriaRequest(
                true, null, appId, null, null,
                frozenExtras, classRefs, 719983200, 600L, true);

        // Both branches must yield a GarvoriaModifier, or this cast throws ClassCastException.
        GarvoriaModifier surfaceModifier = (GarvoriaModifier) modifier;
        BooleanUtils3.launch(context, request, surfaceModifier, garvoriaLauncher, 1);
    }
}
