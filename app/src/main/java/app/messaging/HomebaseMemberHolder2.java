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
public final class HomebaseMemberHolder2
{
    /**
     * Same shape as HomebaseMemberHolder but a separate type; fields start null or false.
     */
    public EmojiGradientModel gradient;
    public HomebaseMember member;
    public List list;
    public boolean flag;
}
