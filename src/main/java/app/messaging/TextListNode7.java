/*
 * Exposes a node's text both as plain text from MessengerUtils.getDisplayName and as a list of
 * TextRun3 wrappers built from CommonHelpers.getListFieldOne.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class TextListNode7 extends BaseModel2 implements TextListModel4 {
    public TextListNode7(ElementNode root) {
        super(root);
    }

    @Override
    public ImmutableList getTextRuns() {
        AbstractCollection textRuns = CommonHelpers.getListFieldOne(this);
        AbstractCollection runs = ListCopier2.copyToList(textRuns);
        // Runs keep the source iterator's order; the list and every TextRun3 are rebuilt per call
        // and then frozen.
        Iterator iterator = textRuns.iterator();
        while (iterator.hasNext()) {
            runs.add(new TextRun3(MessagingHelpers2.nextElement(iterator)));
        }
        return ImmutableList.copyOf(runs);
    }

    @Override
    public String getPlainText() {
        return MessengerUtils.getDisplayName(this);
    }
}
