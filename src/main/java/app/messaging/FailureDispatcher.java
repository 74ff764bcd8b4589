/*
 * Routes one failure to one of three handlers chosen by the type code. Type 0 logs a failed
 * autofill contact save, type 1 ends a close-friends feed page fetch with an error result, and
 * every other value refreshes a reaction presenter. The three Object fields are cast differently
 * per type, so the constructor arguments must match the chosen type or the casts throw
 * ClassCastException.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

public final class FailureDispatcher implements ResponseCallback {
   public final int type;
   public final Object state;
   public final Object target;
   public final Object callback;

   public FailureDispatcher(int type, Object target, Object state, Object callback) {
      this.type = type;
      this.callback = callback;
      this.target = target;
      this.state = state;
   }

   @Override
   public final void onFailure(Throwable error) {
      switch (type) {
         case 0:
            this.onFailureType0(error);
            return;
         case 1:
            this.onFailureType1(error);
            return;
         default:
            this.onFailureType2(error);
            return;
      }
   }

   private void onFailureType0(Throwable error) {
      Preconditions2.reportFailure(error);
      // For type 0, callback is an OverrideChecker, target is the contact being saved and state is
      // the autofill session.
      OverrideChecker checker = (OverrideChecker)this.callback;
      Notifier3 notifier = checker.notifier;
      String label = checker.label;
      SaveEntryType entryType = SaveEntryType.Contact;
      ContactEntryModel contact = (ContactEntryModel)this.target;
      String contactValue = contact.A04;
      // The logged entry keys are the key set of the contact map built from contact.A00, copied
      // into a list.
      List entryKeys = ListUtils2.toList(ContactMapUtils.getContactMap(contact.A00).keySet());
      String message = error.getMessage();
      AutofillSaveEvents.logSaveResult(
         entryType, (AutofillSession)this.state, null, notifier, null, null, IntConstants.SAVE_SOURCE, label, contactValue, message, entryKeys
      );
   }

   private void onFailureType1(Throwable error) {
      Preconditions2.reportFailureAt(error, 0);
      Logger4.warn("CloseFriendsFeedDataSource", "Close Friends feed page fetch failed", error);
      // The listener held in state is notified only when tryClaim on the AtomicBoolean in callback
      // returns true. The error result below is emitted either way.
      if (ProviderFactory.tryClaim((AtomicBoolean)callback)) {
         ErrorListener2 callback = (ErrorListener2)this.state;
         if (callback != null) {
            callback.onError(error);
         }
      }

      FullRefReq fullRefreshFetcher = (FullRefReq)this.target;
      ErrorResult fullRefreshThread = new ErrorResult();
      fullRefreshThread.error = error;
      // This volatile write comes after the error field is set and before emit, so under the Java
      // memory model the field write is ordered ahead of anything that follows it.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      fullRefreshFetcher.emit(fullRefreshThread);
      fullRefreshFetcher.finish(null);
   }

   /**
    * Every type other than 0 and 1 ignores the error and passes the reaction key in target and the
    * Integer in state to the presenter's update.
    */
   private void onFailureType2(Throwable error) {
      ((ReactionPresenter)callback).presenter.update((ReactionKey)this.target, (Integer)this.state);
   }
}
