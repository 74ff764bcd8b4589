/*
 * Splits a set of consent items into allowed and denied sets, with LinkedHashSets keeping the
 * input's iteration order. Items at tier ordinal 0 are always allowed. Other tiers are decided by
 * the consent checker, which is asked at most once per tier during a call because each answer is
 * stored in a map for the rest of the loop.
 */
package app.messaging;

import java.util.AbstractMap;
import java.util.LinkedHashSet;

import redex.$StoreFenceHelper;

public final class PropertyFilter extends java.lang.Object {
    public StateQuery23 consentChecker;

    public final ConsentPartition filter(java.util.Set items) {
        LinkedHashSet allowed = CommonOps.newLinkedHashSet();
        LinkedHashSet denied = CommonOps.newLinkedHashSet();
        // consent is looked up once per tier
        AbstractMap grantedByTier = CommonOps.newMap();
        for (ConsentItem item : (java.util.Set<ConsentItem>) items) {
            ConsentTier consentTier = item.consentTier;
            // Ordinal 0 skips the lookup and goes straight to allowed.
            if (consentTier.ordinal() != 0) {
                Object granted = grantedByTier.get(consentTier);
                // On the first item of a tier, ordinal 1 asks allowsTierOne and ordinal 2 asks
                // allowsTierTwo; later items of that tier reuse the stored answer.
                if (granted == null) {
                    int ordinal = item.consentTier.ordinal();
                    boolean tierGranted = true;
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            tierGranted = consentChecker.allowsTierOne();
                        } else if (ordinal == 2) {
                            tierGranted = consentChecker.allowsTierTwo();
                        } else {
                            // Any ordinal above 2 throws, so a new tier needs its own branch here.
                            throw CommonOps.noBranchMatched();
                        }
                    }
                    granted = tierGranted;
                    grantedByTier.put(consentTier, granted);
                }
                // A refused tier sends every item of that tier to denied; e.g. tiers [1, 1, 2]
                // with tier one refused and tier two granted give denied = the first two items and
                // allowed = the third.
                if (!CollectionFactory.isTrue(granted)) {
                    denied.add(item);
                    continue;
                }
            }
            allowed.add(item);
        }
        ConsentPartition partition = new ConsentPartition();
        partition.allowed = allowed;
        partition.denied = denied;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return partition;
    }
}
