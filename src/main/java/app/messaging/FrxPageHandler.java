/*
 * Provides one handler per FRX page model type, each returning an untyped Object. A caller picks
 * the method that matches the page class it holds, because no single generic entry point exists.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.integrity.frx.model.AdditionalActionsPage;
import com.facebook.messaging.integrity.frx.model.BlockPage;
import com.facebook.messaging.integrity.frx.model.EvidencePage;
import com.facebook.messaging.integrity.frx.model.EvidenceSearchPage;
import com.facebook.messaging.integrity.frx.model.FeedbackPage;
import com.facebook.messaging.integrity.frx.model.GroupMembersPage;
import com.facebook.messaging.integrity.frx.model.MarketplaceFeedbackPage;

public interface FrxPageHandler {
   /**
    * Most handlers take the current FbUserSession first and the page model second.
    */
   Object handleAdditionalActions(FbUserSession p1, AdditionalActionsPage p2);
   Object handleBlock(FbUserSession p1, BlockPage p2);
   Object handleEvidence(FbUserSession p1, EvidencePage p2);
   Object handleFeedback(FbUserSession p1, FeedbackPage p2);
   Object handleGroupMembers(FbUserSession p1, GroupMembersPage p2);
   Object handleMarketplaceFeedback(FbUserSession p1, MarketplaceFeedbackPage p2);
   /**
    * Unlike the other handlers, this one takes no FbUserSession, so an implementation must work
    * from the EvidenceSearchPage alone.
    */
   Object handleEvidenceSearch(EvidenceSearchPage p1);
}
