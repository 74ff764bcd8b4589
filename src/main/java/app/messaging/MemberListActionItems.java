/*
 * Builds the member-list action menu inside a trace section. When the invite action is enabled it
 * adds one menu item, and the list is then padded with nulls up to a cached implementation count.
 * The count is stored on the implementations object; -1 means it has not been computed yet, and it
 * is filled from the enabled check the first time it is needed.
 */
package app.messaging;

import com.facebook.messaging.communitymessaging.plugins.channelinvite.memberlistinviteaction.MemberListInviteActionImplementation;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MemberListActionItems {
    public static ArrayList buildMemberListItems(MemberListActionItemSpec spec) {
        MemberListActionItemImplementations implementations = spec.implementations;
        AtomicInteger newAtomicInteger = CoroutineUtils.newAtomicInteger();
        TraceSession traceSession = implementations.traceSession;
        traceSession.beginSection("messaging.groups.memberlistactionitem.MemberListActionItemInterfaceSpec", "getThreadSettingsMenuItem");
        try {
            int count = implementations.implementationCount;
            // A count of -1 means not yet computed; the result, 1 or 0, is cached so later calls
            // reuse it.
            if (count == -1) {
                count = MemberListActionItemImplementations.isInviteActionEnabled(implementations) ? 1 : 0;
                implementations.implementationCount = count;
            }
            ArrayList newArrayList = CollectionFactory.newArrayListWithCapacity(count);
            if (MemberListActionItemImplementations.isInviteActionEnabled(implementations)) {
                newAtomicInteger.getAndIncrement();
                traceSession.beginSubSection("messaging.communitymessaging.channelinvite.memberlistinviteaction.MemberListInviteActionImplementation", "getThreadSettingsMenuItem");
                try {
                    MemberListInviteActionImplementation memberListInviteActionImplementation = implementations.inviteActionImplementation;
                    InviteActionClickListener clickListener = new InviteActionClickListener(memberListInviteActionImplementation, 0);
                    newArrayList.add(new ThreadSettingsMenuItem(null, clickListener, 0, 2132038456, 0, 2132038455, true, true));
                } finally {
                    TraceUtils.endSystraceSection();
                    Logger4.endLog(2);
                }
            }
            // Pad the list with nulls up to the cached implementation count
            while (true) {
                int size = newArrayList.size();
                int expected = implementations.implementationCount;
                if (expected == -1) {
                    expected = MemberListActionItemImplementations.isInviteActionEnabled(implementations) ? 1 : 0;
                    implementations.implementationCount = expected;
                }
                // Example: with a cached count of 1 and the invite action now disabled, size is 0,
                // so one null is added and the list returns as [null].
                if (size >= expected) {
                    return newArrayList;
                }
                newArrayList.add(null);
            }
        } finally {
            traceSession.endSection();
        }
    }
}
