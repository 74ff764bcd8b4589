/*
 * Bottom sheet that shows a list of calendar invitees. onCreate reads two string lists, display
 * names and emails, from the fragment's arguments, uses an empty list for either one that is
 * missing, and stores their merge in the invitees field. createComponent later passes that list
 * and the current color scheme to a CalendarInviteesComponent, and createContent supplies the
 * sheet content with a title taken from a string resource.
 */
package com.facebook.messaging.msys.thread.aibot.calendar.invitees;

import app.messaging.BottomSheetConfig3;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetContent;
import app.messaging.CalendarInviteesComponent;
import app.messaging.Component2;
import app.messaging.ComponentContext;
import kotlin.collections.EmptyList;
import app.messaging.InviteeMerger;
import app.messaging.InviteesBottomSheetContent;
import app.messaging.Preconditions2;
import app.messaging.TraceLogger2;
import app.messaging.ViewHelpers;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public final class MsgrMetaAICalendarInviteesBottomSheetFragment extends MigBottomSheetDialogFragment {
   /**
    * Starts as an empty list so it is never null before onCreate runs; onCreate replaces it rather
    * than adding to it.
    */
   public List invitees;

   public MsgrMetaAICalendarInviteesBottomSheetFragment() {
      super(0);
      this.invitees = EmptyList.INSTANCE;
   }

   @Override
   public BottomSheetConfig4 createConfig() {
      return BottomSheetConfig3.create();
   }

   @Override
   public BottomSheetContent createContent(final ComponentContext componentContext) {
      final FbUserSession session = this.fbUserSession;
      // The title string is resolved from the fragment's resources each time content is created.
      final String title = ViewHelpers.getFragmentString(this, 2132030057);
      return new InviteesBottomSheetContent(session, title);
   }

   @Override
   public Component2 createComponent(final ComponentContext componentContext) {
      // Holds whatever onCreate stored; when the arguments had neither key, this is the merge of
      // two empty lists.
      final List currentInvitees = this.invitees;
      final MigColorScheme colorScheme = this.getColorScheme();
      Preconditions2.checkNotNull(currentInvitees);
      Preconditions2.checkNotNullValue(colorScheme);
      final CalendarInviteesComponent component = new CalendarInviteesComponent();
      component.invitees = currentInvitees;
      component.colorScheme = colorScheme;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return component;
   }

   @Override
   public void onCreate(Bundle bundle) {
      // The id returned here must be passed to endTrace at the end of onCreate, so the trace
      // covers the whole setup.
      final int traceId = TraceLogger2.beginTrace(-146247021);
      super.onCreate(bundle);
      this.addNestedScrollContainer = true;
      // requireArguments fails when no arguments bundle was set, so this sheet must be created
      // with one.
      bundle = this.requireArguments();
      List names = bundle.getStringArrayList("display_names");
      List displayNames = names;
      // getStringArrayList returns null for a missing key, so an empty list takes its place; with
      // only emails given, for example, the merge gets an empty name list and the email list.
      if (names == null) {
         displayNames = EmptyList.INSTANCE;
      }

      final List emailList = bundle.getStringArrayList("emails");
      names = emailList;
      if (emailList == null) {
         names = EmptyList.INSTANCE;
      }

      // The merged result replaces the empty default before the trace is closed.
      this.invitees = InviteeMerger.merge(displayNames, names);
      TraceLogger2.endTrace(1983432428, traceId);
   }
}
