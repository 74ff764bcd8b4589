package app.messaging;

import com.facebook.messaging.communitymessaging.channelimageediting.model.EmojiGradientModel;
import com.facebook.messaging.homebase.data.HomebaseMember;

import java.util.List;

/**
 * Fields:
 *   gradient: EmojiGradientModel
 *   member: HomebaseMember
 *   list: List
 *   flag: boolean
 */
public final class HomebaseMemberHolder
{
    /**
     * Gradient, member and list start null and flag starts false; nothing here sets them.
     */
    public EmojiGradientModel gradient;
    public HomebaseMember member;
    public List list;
    public boolean flag;
}
