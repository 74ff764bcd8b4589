/*
 * Returns a NameTag when a configured string from mobile config appears among the entries of the
 * row's string list.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.Collection;
import java.util.Iterator;

public final class ThreadSearchResultFactory implements MessageMetadataProvider {
    public final FbUserSession session;
    public final ComposerSpec defaultStyle;

    @Override
    public final Integer getRequiredCapability() {
        return null;
    }

    public ThreadSearchResultFactory(FbUserSession fbUserSession) {
        this.session = fbUserSession;
        this.defaultStyle = NameKey.DEFAULT;
    }

    @Override
    public final ComposerSpec getKey() {
        return this.defaultStyle;
    }

    @Override
    public final SendMetadataResult provide(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, ContactLookup contactLookup, Extras extras, int i) {
        // The provider must be non-null and must also be a MailboxValue, because its result set
        // count bounds the scan.
        Preconditions2.checkNotNullParam(stringListProvider, 3);
        ValueCache valueCache = MobileConfigProvider.get();
        MobileConfigOptions forUser = MobileConfigOptions.GROUP;
        String str = ((MobileConfigUnsafeContext) valueCache).getString(forUser, 72905545137259033L);
        Preconditions2.checkNotNullExpressionValue(str);
        // An empty configured string skips the scan and gives null.
        if (str.length() != 0) {
            IntRange rangeOf = RangeUtils.rangeOf(0, ((MailboxValue) stringListProvider).resultSet.getCount());
            if (!(rangeOf instanceof Collection) || !((Collection) rangeOf).isEmpty()) {
                Iterator it = rangeOf.iterator();
                while (it.hasNext()) {
                    // The first equal entry ends the scan. The iterator is cast to IndexIterator
                    // to read the index.
                    if (str.equals(stringListProvider.getString(((IndexIterator) it).nextIndex()))) {
                        return new NameTag(str);
                    }
                }
            }
        }
        return null;
    }
}
