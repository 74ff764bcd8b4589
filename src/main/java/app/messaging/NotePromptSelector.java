/*
 * Picks one prompt key at random for a note placeholder. The candidates start from the easter egg
 * manager's prompts for this session. Two config flags, checked in order, choose which of three
 * fixed sets is appended. In the second and third cases, one extra string-table entry is added
 * when the emoji prompt experiment is on.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class NotePromptSelector {
    public final FbUserSession userSession;
    /**
     * Not final, so it can be reassigned to change how the index is drawn.
     */
    public ConfigProvider5 randomizer;

    public NotePromptSelector(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        this.userSession = fbUserSession;
        this.randomizer = ConfigProvider5.DEFAULT;

    }

    public final String pickPlaceholder() {

        ServiceLocator5.warmUp(82392);
        FbUserSession fbUserSession = this.userSession;

        ArrayList promptsList = ListUtils.copyOf(((NotesEasterEggManager) ServiceLocator4.resolve(fbUserSession, 82529)).prompts);

        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();

        // The first flag takes priority. When it is set, neither the second flag nor the emoji
        // experiment is checked.
        if (mobileConfigUnsafeContext.B1R(72339867888259273L)) {
            promptsList.addAll(Arrays.asList("grateful_for_emoji", "just_realized_emoji", "currently_watching_emoji", "current_vibe_emoji", "note_emoji", "singing_along_to_emoji", "todays_soundtrack_emoji"));
        }
        else {
            Number number;
            if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfig()).B1R(72339867889307862L)) {
                List<String> list = Arrays.asList("whats_on_your_mind", "share_a_note_ellipsis", "current_vibe_ellipsis", "thinking_about_ellipsis", "drop_a_thought");
                promptsList.addAll(list);
                boolean isEmojiPromptEnabled = InboxExperiments.isEmojiPromptEnabled(fbUserSession);

                if (isEmojiPromptEnabled) {
                    number = LazyMode.FIRST;
                    // The table index depends on 3 minus the LazyMode value: 2718 when the value
                    // is 3, and 2719 otherwise.
                    promptsList.add(StringTable11.getString(3 - number.intValue() != 0 ? 2719 : 2718));
                }

            } else {
                promptsList.addAll(Arrays.asList("drop_a_thought", "post_a_note_ellipsis", "whats_up"));
                boolean isEmojiPromptEnabled = InboxExperiments.isEmojiPromptEnabled(fbUserSession);
                if (isEmojiPromptEnabled) {
                    number = LazyMode.SECOND;
                    // The same index choice as the branch above, but it uses LazyMode.SECOND.
                    promptsList.add(StringTable11.getString(3 - number.intValue() != 0 ? 2719 : 2718));

                }
            }
        }

        ConfigProvider5 configProvider = this.randomizer;
        // Every branch adds at least three entries, so the size is at least 3 when the index is
        // drawn.
        int size = promptsList.size();

        String prompt = (String) promptsList.get(configProvider.nextInt(size));

        return prompt;
    }
}
