package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.wellbeing.harmfulcontent.forward.friction.bottomsheet.ForwardFrictionBottomSheetFragment;

/**
 * Fields:
 *   fragment: ForwardFrictionBottomSheetFragment
 *   text: String
 *   flag: boolean
 *   model: FrictionModel
 *   userSession: FbUserSession
 *   pages: ServiceLocator7
 *   logger: ForwardLogger
 *   threadCategory: ThreadCategory2
 */
public final class ForwardFrictionHolder {
    /**
     * All fields start null except flag, which starts false. The fragment is only referenced here;
     * this holder does not show or manage it.
     */
    public ForwardFrictionBottomSheetFragment fragment;
    public String text;
    public boolean flag;
    public FrictionModel model;
    public FbUserSession userSession;
    public ServiceLocator7 pages;
    public ForwardLogger logger;
    public ThreadCategory2 threadCategory;
}
