/*
 * Builds the thread view fragment for a ThreadViewData. An optional message deep link becomes a
 * target message and a list of match ranges to highlight. The params supply the key, surface,
 * source name and deep-link flag, and the data supplies the extras. After creation the fragment
 * gets this factory's dismiss delegate and view listener, so both fields must be set before
 * createFragment is called.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.common.util.Either;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.HighlightRange;
import com.facebook.messaging.threadview.params.MessageDeepLinkInfo;
import com.facebook.messaging.threadview.params.ThreadViewData;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.matchedmessage.MessageMatchRange;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class DeepLinkThreadFragmentFactory implements FragmentProvider {
    public ThreadViewData threadViewData;
    public ThreadActionListener dismissDelegate;
    public ThreadViewListener threadViewListener;

    @Override
    public Fragment createFragment() {
        ThreadViewData data = this.threadViewData;
        ThreadViewParams params = data.params;
        ThreadKey key = params.threadKey;
        InboxSurface surface = params.mode;
        HeterogeneousMap extras = data.extras;
        MessageDeepLinkInfo deepLinkInfo = params.messageDeepLinkInfo;
        Either message = null;
        ArrayList result = null;
        // Without deep-link info, both the target message and the range list stay null, and the
        // thread opens with no highlighting.
        if (deepLinkInfo != null) {
            message = Either.of(deepLinkInfo.messageId);
            AbstractCollection ranges = deepLinkInfo.getHighlightRanges();
            Preconditions2.checkResultNotNull(ranges);
            AbstractCollection rangeList = ListCopier2.copyOf(ranges);
            // Each HighlightRange becomes a MessageMatchRange with the same offsets. For example,
            // start 3 and end 8 give MessageMatchRange(3, 8).
            for (HighlightRange highlightRange : (AbstractCollection<HighlightRange>) ranges) {
                int endInteger = highlightRange.end;
                int startInteger = highlightRange.start;
                rangeList.add(new MessageMatchRange(startInteger, endInteger));
            }
            result = CollectionFactory.newArrayList(rangeList);
        }
        boolean fromDeepLink = params.isFromDeepLink;
        Dismissable threadViewFragment = ThreadViewFragmentFactory.create(message, key, surface, extras, null, params.sourceName, result, 0, fromDeepLink);
        // The listeners are assigned after the fragment is created, so it holds whatever the
        // fields contain at the moment of this call.
        threadViewFragment.dismissibleFragmentDelegate = this.dismissDelegate;
        threadViewFragment.threadViewFragmentListener = this.threadViewListener;
        return threadViewFragment;
    }
}
