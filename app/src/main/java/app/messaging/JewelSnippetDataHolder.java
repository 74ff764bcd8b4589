/*
 * Wraps one JewelFbContextSnippetData as a ComposerSection, and treats two holders as equal when
 * their data match.
 */
package app.messaging;

import com.facebook.messaging.inbox.jewel.fbcontextsnippet.model.JewelFbContextSnippetData;

public final class JewelSnippetDataHolder implements ComposerSection {

    public final JewelFbContextSnippetData data;

    public JewelSnippetDataHolder(JewelFbContextSnippetData data) {

        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true and any other type is unequal. Two holders
        // compare their data through Preconditions2.areEqual.
        if (this != other) {
            if (other instanceof JewelSnippetDataHolder) {
                JewelSnippetDataHolder boxedOther = (JewelSnippetDataHolder) other;
                boolean dataAreEqual = Preconditions2.areEqual(data, boxedOther.data);
                return dataAreEqual;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash depends on data alone, which keeps it consistent with equals.
        return ArgChecks.hashOf(data);
    }
}
