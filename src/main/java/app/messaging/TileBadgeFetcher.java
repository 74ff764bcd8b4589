/*
 * Builds a status object for one icon and one URL. It checks the inputs, parses the URL into a
 * Uri, and pairs a TileBadgeSpec with a ResultList whose only item is that Uri. The spec gets
 * empty lists and a set tagged "tileBadge". The session, labels and maxLabels arguments are never
 * read.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TileBadgeFetcher implements StatusProvider {
    public final ServiceLocator7 cacheProvider = ServiceLocator8.getService(82077);

    @Override
    public ConnectionStatus2 provide(FbUserSession session, IconSpec icon, String url, List labels, int maxLabels) {
        Preconditions2.requireNotNull(icon);
        if (url == null || StringUtils.isBlank(url)) {
            throw CollectionFactory.newNullPointerException();
        }
        ServiceLocator7.ensureOpen(cacheProvider);

        Uri uri;
        try {
            uri = UriParser.parse(url);
        } catch (SecurityException | UnsupportedOperationException e) {
            // A parse that throws either of these is handled like a null result, so both cases end
            // in the IllegalStateException below.
            uri = null;
        }
        if (uri == null) {
            throw CollectionFactory.newIllegalState("Required value was null.");
        }

        HashSet tags = CollectionFactory.newHashSet();
        ImmutableList emptyA = ImmutableList.of();
        ImmutableList emptyB = ImmutableList.of();
        HashSet tagged = ContinuationHelper.addElement("tileBadge", tags, tags);
        TileBadgeSpec spec = new TileBadgeSpec(null, icon, emptyA, emptyB, null, tagged, 1, true);

        ResultList result = new ResultList();
        result.items = ImmutableList.of(uri);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new TileBadgeStatus(spec, result);
    }
}
