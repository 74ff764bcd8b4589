/*
 * Builds the set of resnapshot checkpoint names for one instance from four comma-separated string
 * config values. The instance's ordinal picks the values: ordinal 0 selects one group of four
 * config keys, and any other ordinal selects the other group. Each value is split, trimmed and
 * stripped of empty parts. The parts are then merged into an insertion-ordered set, so a name
 * repeated across the four lists keeps its first position. The set is logged under the instance
 * identifier and returned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CheckpointsProvider {
    /**
     * Shared instance built through the int-taking constructor; like the no-argument constructor,
     * its body is empty.
     */
    public static final CheckpointsProvider INSTANCE = new CheckpointsProvider(0);

    public CheckpointsProvider() {
    }

    /**
     * Fails on a null session before any config is read, and fails again if any of the four chosen
     * values is null.
     */
    public final Set<String> getResnapshotCheckpoints(FbUserSession fbUserSession, MDCoreInstance mDCoreInstance) {
        MobileConfigUnsafeContext mobileConfigUnsafeContext;
        String string;
        String string2;
        String string3;
        long l;
        Preconditions2.checkNotNullAt(fbUserSession, 0);
        MobileConfigContext mobileConfigContext = MobileConfigProvider.getContext();
        if (mDCoreInstance.ordinal() != 0) {
            mobileConfigUnsafeContext = (MobileConfigUnsafeContext)mobileConfigContext;
            string = mobileConfigUnsafeContext.Cfb(36883637260650001L);
            Preconditions2.checkValueNotNull(string);
            string2 = mobileConfigUnsafeContext.Cfb(36883637260912149L);
            Preconditions2.checkValueNotNull(string2);
            string3 = mobileConfigUnsafeContext.Cfb(36883637260781075L);
            Preconditions2.checkValueNotNull(string3);
            l = 36883637268776474L;
        } else {
            mobileConfigUnsafeContext = (MobileConfigUnsafeContext)mobileConfigContext;
            string = mobileConfigUnsafeContext.Cfb(36883637260715538L);
            Preconditions2.checkValueNotNull(string);
            string2 = mobileConfigUnsafeContext.Cfb(36883637260977686L);
            Preconditions2.checkValueNotNull(string2);
            string3 = mobileConfigUnsafeContext.Cfb(36883637260846612L);
            Preconditions2.checkValueNotNull(string3);
            l = 36883637268842011L;
        }
        // The fourth key is only picked inside the branch and read here, so both branches share
        // one read of it.
        String[] stringArray = new String[]{string, string2, string3, mobileConfigUnsafeContext.Cfb(l)};
        Preconditions2.checkValueNotNull(stringArray[3]);
        // LinkedHashSet keeps first-seen order and drops repeats: the lists "a, b,,c" and "b,d"
        // trim to a, b, c and b, d, giving [a, b, c, d].
        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
        int n = 0;
        // Runs exactly four times, once per array slot, so a fifth value would also need the loop
        // bound raised.
        do {
            Iterable<String> iterable = StringUtils.split(stringArray[n], new char[]{','}, 0);
            ArrayList<String> arrayList = new ArrayList<>();
            for (String part : iterable) {
                String trimmed = StringUtils.trim(part).toString();
                // Parts that are empty after trimming are skipped, so no blank checkpoint name
                // enters the set.
                if (trimmed.length() == 0) continue;
                arrayList.add(trimmed);
            }
            CollectionUtils.addAll(arrayList, linkedHashSet);
        } while (++n < 4);
        MutationLogger logger = MutationLogger.INSTANCE;
        String string4 = mDCoreInstance.identifier;
        logger.i("MDCoreResnapshotCheckpoints", "Resnapshot checkpoints for " + string4 + ": " + linkedHashSet);
        return linkedHashSet;
    }

    public CheckpointsProvider(int n) {
    }
}
