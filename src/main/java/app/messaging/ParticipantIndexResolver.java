/*
 * Resolves participant lookups for one session. It turns a numeric string into an AvatarMode and
 * finds a sender's row index in participant or non-participant lists by contact id. Both index
 * lookups parse the id to a long, require the lazily built context value to pass a state check,
 * and scan row indices in order inside a trace section. They return the first matching index or
 * -1, and they close the trace section on both the normal and the exceptional path.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Iterator;

public final class ParticipantIndexResolver
        implements ParticipantLookup {

    public final FbUserSession userSession;
    public final LazyValue4 lazyContext;

    public ParticipantIndexResolver(FbUserSession userSession, Context context) {
        this.userSession = userSession;
        // The lazy value is first requested by the state checks in the two index lookups.
        this.lazyContext = LazyFactory2.create(
            new ThreadViewFactory(context, 127)
        );
    }

    // Maps the numeric string 0..5 to an AvatarMode; anything else yields null.
    @Override
    public AvatarMode parseAvatarMode(String avatarModeStr) {
        Preconditions2.checkNotNull(avatarModeStr);
        Number parsed = LongParser.parseNumber(avatarModeStr);
        // A null parse result skips the comparisons and ends in null; for example "3" gives
        // THREAD_ACTIVE and "7" gives null.
        if (parsed != null) {
            int mode = parsed.intValue();
            if (mode == 0) {
                return AvatarMode.PROFILE;
            }
            if (mode == 1) {
                return AvatarMode.THREAD;
            }
            if (mode == 2) {
                return AvatarMode.SILENT;
            }
            if (mode == 3) {
                return AvatarMode.THREAD_ACTIVE;
            }
            if (mode == 4) {
                return AvatarMode.AI;
            }
            if (mode == 5) {
                return AvatarMode.AI_IMAGE;
            }
        }
        return null;
    }

    // Returns the index of the first row whose contact id (column 6) equals contactPK, or -1.
    @Override
    public int getSenderIndexInNonParticipantList(
            RowConfig nonParticipantList,
            String contactPK) {
        // Long.parseLong throws NumberFormatException for a non-numeric or null contactPK, before
        // the trace section is opened.
        long contactPKLong = Long.parseLong(contactPK);
        // The lookup continues only when the lazy value passes this state check.
        Preconditions2.checkState(lazyContext.getValue());
        TraceSection.begin("ParticipantAdapterUtil.getSenderIndexInNonParticipantListFromContactPK", 1243372067);
        int senderIndex;
        try {
            // The caller must pass a NonParticipantRowList; any other RowConfig fails with
            // ClassCastException inside the try.
            ResultSetRowList rows = (NonParticipantRowList) nonParticipantList;
            Iterator iterator = RowIndices.indicesOf(rows);
            Object match = null;
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                int row = CommonHelpers.toInt(candidate);
                // The scan stops at the first hit, so with ids 5, 42, 42 in rows 0 to 2 and
                // contactPK "42", the result is 1.
                if (contactPKLong == rows.resultSet.getLong(row, 6)) {
                    match = candidate;
                    break;
                }
            }
            // match stays null when no row matched, and that maps to -1.
            Number index = (Integer) match;
            senderIndex = index != null ? index.intValue() : -1;
        } catch (Throwable e) {
            TraceSection.end(2109422289);
            throw e;
        }
        TraceSection.end(1427356539);
        return senderIndex;
    }

    // Returns the index of the first row whose contact id (column 26) equals contactPK, or -1.
    @Override
    public int getSenderIndexInParticipantList(
            StringListProvider mutableParticipantList,
            String contactPK) {
        // Unlike the non-participant lookup, contactPK is null-checked before parsing.
        Preconditions2.checkNotNull(contactPK);
        long contactPKLong = Long.parseLong(contactPK);
        Preconditions2.checkState(lazyContext.getValue());
        TraceSection.begin("ParticipantAdapterUtil.getSenderIndexInParticipantListFromContactPK", 1077040523);
        int senderIndex;
        try {
            // Works like the non-participant scan but needs a ParticipantRowList and compares
            // column 26.
            ResultSetRowList rows = (ParticipantRowList) mutableParticipantList;
            Iterator iterator = RowIndices.indicesOf(rows);
            Object match = null;
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                int row = CommonHelpers.toInt(candidate);
                if (contactPKLong == rows.resultSet.getLong(row, 26)) {
                    match = candidate;
                    break;
                }
            }
            Number index = (Integer) match;
            senderIndex = index != null ? index.intValue() : -1;
        } catch (Throwable e) {
            TraceSection.end(908367719);
            throw e;
        }
        TraceSection.end(-2144706726);
        return senderIndex;
    }
}
