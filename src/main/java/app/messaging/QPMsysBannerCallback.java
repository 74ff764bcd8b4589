/*
 * Receives the outcome of a quick promotion query for the msys thread list banner. The result is
 * stored on the banner implementation, and a failure or a null result stores null, so the
 * implementation always holds the latest outcome. Each outcome is reported to the SearchHandler
 * under the "msys_quick_promotion" tag. On success the report also says whether the row's id
 * appears in a list of ids read from configuration. That list is checked only while a gatekeeper
 * is on; otherwise the flag is false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.quickpromotion.plugins.threadlistmsys.threadlistbanner.ThreadListQPMsysBannerImplementation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class QPMsysBannerCallback implements FutureCallback2 {
    public final ThreadListQPMsysBannerImplementation implementation;
    public final SearchHandler searchHandler;
    public final FbUserSession userSession;

    public QPMsysBannerCallback(FbUserSession fbUserSession, SearchHandler searchHandler, ThreadListQPMsysBannerImplementation threadListQPMsysBannerImplementation) {
        this.implementation = threadListQPMsysBannerImplementation;
        this.searchHandler = searchHandler;
        this.userSession = fbUserSession;
    }

    @Override // app.messaging.FutureCallback2
    public final void onFailure(Throwable throwable) {
        // Drops any result stored by an earlier success before the failure is logged.
        this.implementation.promotionResult = null;
        this.searchHandler.logFailure("msys_quick_promotion");
    }

    @Override // app.messaging.FutureCallback2
    public final void onSuccess(Object result) {
        Iterable iterable;
        boolean isListed;
        QuickPromotionResult quickPromotionResult = (QuickPromotionResult) result;
        ThreadListQPMsysBannerImplementation threadListQPMsysBannerImplementation = this.implementation;
        // The result is stored before the null check, so a null success also clears the previous
        // result and is then logged as a failure.
        threadListQPMsysBannerImplementation.promotionResult = quickPromotionResult;
        SearchHandler searchHandler = this.searchHandler;
        if (quickPromotionResult != null) {
            // The row's first long column, read with getLong(0, 0), is reported as text and is
            // also the value checked against the configured list below.
            String valueOf = String.valueOf(quickPromotionResult.resultSet.getLong(0, 0));
            Provider4 provider4 = threadListQPMsysBannerImplementation.configLocator.provider;
            if (CoroutineUtils.isGatekeeperEnabled(CoroutineUtils.resolveConfig(provider4), 36319501880408856L)) {
                provider4.get();
                String string = RuntimeHelpers.getString(MobileConfigProvider.getConfig(), 36882451833882021L);
                try {
                    // Each parsed element goes through Long.parseLong and is added to ids. A
                    // single malformed element throws NumberFormatException, which replaces the
                    // whole list with an empty one, so no id counts as listed.
                    List parts = LongListParser.parseList(string);
                    ArrayList ids = ListCopier2.copyOf(parts);
                    Iterator iterator = parts.iterator();
                    while (iterator.hasNext()) {
                        ProviderFactory.addElement(ids, Long.parseLong(CollectionFactory.nextElement(iterator)));
                    }
                    iterable = ids;
                } catch (NumberFormatException e) {
                    iterable = EmptyIterables.EMPTY;
                }
                AbstractCqlRow abstractCqlRow = threadListQPMsysBannerImplementation.promotionResult;
                // The id is read again from the implementation's stored row, with null when there
                // is none. Example: if ids holds 42 and the row's first column is 42, isListed is
                // true, and logResult receives the text "42" together with true.
                isListed = ListUtils.contains(iterable, abstractCqlRow != null ? Long.valueOf(abstractCqlRow.resultSet.getLong(0, 0)) : null);
            } else {
                isListed = false;
            }
            searchHandler.logResult("msys_quick_promotion", valueOf, isListed);
            return;
        }
        searchHandler.logFailure("msys_quick_promotion");
    }
}
