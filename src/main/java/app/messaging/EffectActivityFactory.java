/*
 * Creates an EffectActivity for an effect item and fills its fields from the session, from service
 * lookups and from the given ids. The effect must already be downloaded according to
 * EffectDownloadChecker. If it is not, the method throws after most fields are set, and the partly
 * built object is never returned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.expression.activities.effect.EffectActivity;
import com.facebook.messaging.montage.model.art.EffectItem;
import com.facebook.rtcactivity.interfaces.RtcActivityType;
import com.facebook.rtcactivity.interfaces.Version;
import com.google.common.collect.ImmutableSet;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class EffectActivityFactory {
    public EffectActivityFactory() {}

    public static EffectActivity createEffectActivity(FbUserSession session, EffectItem effectItem, String effectId, String effectIdMaster, String activity, String name, String source) {
        // The version's first number is 1 only when effectId matches effectIdMaster. For example,
        // "x" and "x" give Version(1, 0), and "x" and "y" give Version(0, 0).
        boolean valid = RuntimeHelpers.areEqual(effectId, effectIdMaster);
        int validFlag = valid ? 1 : 0;
        // activity must be non-null (argument index 2), and name must be a non-null string.
        Preconditions2.checkNotNullAt(activity, 2);
        Preconditions2.checkNotNullString(name);
        Pair2 nameEntry = Pair2.of("name", name);
        // The entry map holds source under a key from the string table, together with the name
        // pair.
        Map entries = AnimationUtils2.mapWith(StringTable.lookupString(1115), source, nameEntry);
        EffectActivity obj = new EffectActivity(effectId, activity, entries);

        obj.A00 = session;
        obj.A04 = ResultWrapper.resultProvider();
        obj.A02 = ProviderFactory2.getLazy(16423);
        obj.A03 = ThreadViewHelper.getStoreProvider();
        obj.A07 = RtcActivityType.EFFECT;
        Version v = new Version(validFlag, 0);
        obj.A08 = v;
        obj.A09 = ImmutableSet.of("SessionWithMaster");
        EffectDownloadChecker checker = (EffectDownloadChecker) ServiceLocator4.getService(session, 180354);
        obj.A0A = effectIdMaster;
        obj.A0B = CollectionFactory.newMap();
        // The triple's three lists are created before it is attached, so the activity never sees a
        // triple with null lists.
        HashSetTriple triple = new HashSetTriple();
        triple.first = CollectionFactory.newList();
        triple.items = CollectionFactory.newList();
        triple.third = CollectionFactory.newList();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        obj.A01 = triple;
        // The download check runs after the fields are wired but before effectItem is stored.
        if (!checker.isDownloaded(effectItem)) {
            String msg = "Effect should be downloaded and usable to create effect activity obj";
            throw CollectionFactory.newIllegalArgument(msg);
        }
        obj.A05 = effectItem;
        // The volatile write orders the field writes before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj;
    }

    public EffectActivityFactory(int i) {}
}
