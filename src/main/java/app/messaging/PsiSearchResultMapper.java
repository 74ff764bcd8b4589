/*
 * Converts PSI search threads into Meta AI conversation models and turns each message's timestamp
 * into a localized date-and-time string. Each thread keeps its id and names. Each message keeps
 * its id, text and display name, and its timestamp is replaced by text built from a string
 * resource.
 */
package app.messaging;

import android.content.Context;
import android.text.format.DateFormat;

import com.facebook.xapp.messaging.aibot.psi.model.PsiSearchMessage;
import com.facebook.xapp.messaging.aibot.psi.model.PsiSearchThread;
import com.meta.metaai.psi.model.MetaAIPsiConversationModel;
import com.meta.metaai.psi.model.MetaAiPsiMessageModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.collections.EmptyList;

public abstract class PsiSearchResultMapper {
    public static final List mapSearchResults(Context context, List<PsiSearchThread> psiSearchThreads) {
        Preconditions2.checkNotNullAt(context, 0);

        // A null thread list yields an empty list rather than throwing.
        if (psiSearchThreads == null) {
            return EmptyList.INSTANCE;
        }

        List result = ListCopier2.newMutableCopy(psiSearchThreads);

        for (PsiSearchThread psiSearchThread : psiSearchThreads) {
            List<PsiSearchMessage> messages = psiSearchThread.A02;
            List transformedMessages = ListCopier2.newMutableCopy(messages);

            for (PsiSearchMessage psiSearchMessage : messages) {
                String messageId = psiSearchMessage.A06;
                String messageText = psiSearchMessage.A05;
                String displayName = psiSearchMessage.A03;
                long timestamp = psiSearchMessage.A01;

                // The locale provider is looked up again for every message, and its locale drives
                // both date formats.
                LocaleProvider localeProvider = (LocaleProvider) ServiceLocator6.get(16489);

                // java.util.Date takes milliseconds since the epoch, so the message timestamp must
                // be in milliseconds.
                Date date = new Date(timestamp);

                // The time pattern follows the device's 24-hour setting, so 14:05 prints as 14:05
                // or as 2:05 PM.
                String timePattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
                Object[] args = {
                        new SimpleDateFormat("MMM dd", localeProvider.getLocale()).format(date),
                        new SimpleDateFormat(timePattern, localeProvider.getLocale()).format(date)
                };

                Preconditions2.checkResultNotNull(args[0]);
                // The date part is upper-cased in the root locale, so Mar 05 becomes MAR 05
                // whatever the user's locale rules.
                args[0] = ((String) args[0]).toUpperCase(Locale.ROOT);

                Preconditions2.checkResultNotNull(args[1]);
                // The time part is lower-cased, so 2:05 PM becomes 2:05 pm.
                args[1] = ((String) args[1]).toLowerCase(Locale.ROOT);

                // Both parts fill the format arguments of the string resource, which gives the
                // displayed timestamp.
                String formattedTimestamp = context.getString(2132034825, args);
                transformedMessages.add(new MetaAiPsiMessageModel(messageId, messageText, displayName, formattedTimestamp));
            }

            String threadId = psiSearchThread.A01;
            List threadNames = psiSearchThread.A03;
            result.add(new MetaAIPsiConversationModel(threadId, threadNames, transformedMessages));
        }

        return result;
    }
}
