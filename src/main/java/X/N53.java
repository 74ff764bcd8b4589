/*
 * Routes values from many Kotlin flows to their consumers through one FlowCollector. Each instance
 * pairs a branch number ($t) with a target object, and emit switches on that number to cast both
 * the target and the incoming value. A branch then re-renders a LithoView, rewrites a
 * MutableStateFlow, shows or replaces a dialog, or forwards a mapped value to another collector.
 * Shared state lives in the targets, and many state-flow branches rebuild an immutable snapshot in
 * a compareAndSet retry loop (directly or through KdB.A1b) so a concurrent writer's change is not
 * lost. A few branches call suspending code and hand back COROUTINE_SUSPENDED so the collecting
 * coroutine waits for it.
 */
package X;

import app.messaging.ExceptionFactory;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Triple;
import kotlin.Pair;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.Job;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.aiplugins.subscriptions.dialog.AiSubscriptionsBottomSheetDialogFragment;
import com.facebook.messaging.closefriendsfeed.badging.CloseFriendsFeedBadgeRepository;
import com.facebook.messaging.closefriendsfeed.immersiveviewer.surface.CloseFriendsFeedImmersiveViewerFragment;
import com.facebook.messaging.encryptedbackups.minos.verifykeysinchat.actiondrawer.bottomsheet.VerifyKeysActionDrawerBottomSheetFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.NuxLoadingFragment;
import com.facebook.messaging.encryptedbackups.onetapotc.activity.EbOneTapOtcActivity;
import com.facebook.messaging.encryptedbackups.onetapotc.fragment.NewDeviceViewDeviceListFragment;
import com.facebook.messaging.encryptedbackups.onetapotc.fragment.TrustedDeviceCodeConfirmationFragment;
import com.facebook.messaging.friending.story.friendrequests.FriendRequestsMidCardSeeMoreSheetFragment;
import com.facebook.messaging.hatch.artifact.viewer.MuseArtifactViewerFragment;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.modularsync.logging.consistency.ThreadDeltaConsistencyLogger;
import com.facebook.messaging.msys.advancedcrypto.settingssurface.fragment.MessageExpirationSettingBottomSheetFragment;
import com.facebook.messaging.peopletab.segments.activenow.provider.PresenceActiveNowDataProvider;
import com.facebook.messaging.privacy.plugins.core.mesetting.PrivacyShortcutsSetting;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.zero.common.ZeroToken;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.meta.metaai.imagine.canvas.viewmodel.CanvasCreationViewModel;
import com.meta.metaai.imagine.canvas.viewmodel.CanvasIcebreakersViewModel;
import com.meta.metaai.imagine.canvas.viewmodel.InspirationViewModel;
import com.meta.metaai.imagine.memu.model.ImagineMEmuParams;
import com.meta.metaai.imagine.model.ImageAspectRatio;
import com.meta.metaai.imagine.model.ImagineFeature;
import com.meta.metaai.imagine.service.model.ImagineError;
import com.meta.metaai.imagine.service.model.ImagineError$NoMEmuProfile;
import com.meta.metaai.imagine.service.model.ImagineError$QuotaExhausted;
import com.meta.metaai.imagine.service.model.ImagineError$Unknown;
import com.meta.metaai.imagine.service.model.ImagineGeneratedMedia;
import com.meta.metaai.imagine.service.model.SpotlightItem;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.fragment.app.FragmentManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * One collector class serves every branch, so the target passed at construction must be of the
 * type the chosen branch casts to; a mismatch only shows up as a ClassCastException when the first
 * value is emitted, not when the collector is created.
 */
public final class N53 implements FlowCollector {
   /**
    * $t picks the switch branch in emit and never changes; numbers with no case of their own,
    * which include 18, 19, 20 and anything above 103, run the default branch at the end.
    */
   public final int $t;
   /**
    * The target is held as Object and cast inside each branch; branch 16 writes into it as an
    * ObjectRef, while others treat it as a fragment, view model, controller or a downstream
    * FlowCollector.
    */
   public final Object target;

   public N53(Object target, int type) {
      this.$t = type;
      this.target = target;
   }

   /**
    * Equivalent to the constructor; note the argument order is target first, then branch number.
    */
   public static N53 create(Object target, int type) {
      return new N53(target, type);
   }

   /**
    * Builds a section header whose count is the size of items, e.g. a section with 4 characters
    * yields an Lhp with count 4; items must be non-null because size() is called on it. Branches
    * 58 and 60 use it for every header they build.
    */
   public static Lhp buildSection(djh type, String sectionId, String title, List items) {
      int size = items.size();
      return new Lhp(type, sectionId, title, size);
   }

   /**
    * Returns Unit.INSTANCE after handling, except in branches that reach suspending calls, which
    * return COROUTINE_SUSPENDED unchanged so the collecting coroutine suspends and is later
    * resumed through the continuation.
    */
   @Override
   public Object emit(Object value, Continuation continuation) {
      switch (this.$t) {
         case 0: {
            LNe state = (LNe) value;
            AiSubscriptionsBottomSheetDialogFragment fragment = (AiSubscriptionsBottomSheetDialogFragment) this.target;
            _1n4 companion = BaseMigBottomSheetDialogFragment.A00;
            // The content and footer views are each re-rendered only if they already exist; a null
            // view skips that half silently, so a state that arrives before the views are created
            // is dropped rather than kept for later.
            LithoView contentView = fragment.A01;
            if (contentView != null) {
               FbUserSession session = fragment.fbUserSession;
               Lxo viewDataBridge = fragment.A02;
               // viewDataBridge is a late-initialized property; a state emitted before it is set
               // throws with that property name instead of rendering.
               if (viewDataBridge == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewDataBridge");
                  throw ExceptionFactory.createAndThrow();
               }

               MigColorScheme scheme = fragment.A1p();
               String productType = fragment.requireArguments().getString("product_type");
               // product_type must be present in the fragment arguments; a missing value throws
               // rather than building the content with null.
               if (productType == null) {
                  throw _001.A0O();
               }

               _17l.A1D(session, state, scheme);
               LQC content = new LQC();
               content.A00 = session;
               content.A01 = state;
               content.A02 = viewDataBridge;
               content.A03 = scheme;
               content.A04 = productType;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               contentView.A14(content);
            }

            // The footer is independent of the content view: either can be present without the
            // other, and each gets its own freshly built component from the same state.
            LithoView footerView = fragment.A00;
            if (footerView != null) {
               Lxo viewDataBridge = fragment.A02;
               if (viewDataBridge == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("viewDataBridge");
                  throw ExceptionFactory.createAndThrow();
               }

               MigColorScheme scheme = fragment.A1p();
               // Unlike the content path, the footer path checks state and scheme for null
               // directly before building LPa.
               Intrinsics.checkNotNull(state);
               Intrinsics.checkNotNull(scheme);
               LPa footer = new LPa();
               footer.A00 = state;
               footer.A01 = viewDataBridge;
               footer.A02 = scheme;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               footerView.A14(footer);
            }
            break;
         }
         // Branches 1 and 2 ignore the emitted value and only ask Kw0.A03 to act on the target.
         case 1:
         case 2:
            Kw0.A03((Kw0) this.target);
            break;
         case 3: {
            // The listener A00 is optional; when it is null the signal is dropped without effect.
            _4Ak listener = ((Mmx) this.target).A00;
            if (listener != null) {
               listener.DfT();
            }
            break;
         }
         case 4: {
            // The boolean is kept in two places: pushed into the controller from VCK.A02 and
            // cached in A0f, so later reads of A0f match what the controller was last told.
            boolean enabled = _001.A1U(value);
            VCK screen = (VCK) this.target;
            VCK.A02(screen).A07(enabled);
            screen.A0f = enabled;
            break;
         }
         case 5: {
            String text = (String) value;
            VCK.A02((VCK) this.target).A03(text);
            break;
         }
         case 6: {
            _5V0 event = (_5V0) value;
            if (event instanceof _1wb) {
               long eventUptime = ((_1wb) event).A00;
               // -1 marks an event without a timestamp; such events, and any event that is not a
               // _1wb, clear the controller's time by passing null.
               if (eventUptime != -1L) {
                  // Example: an event uptime of 4,000 ms, read when elapsedRealtime is 9,000 and
                  // uptimeMillis is 6,000, gives 4,000 + 3,000 = 7,000 ms; the offset is the time
                  // spent in deep sleep, which uptimeMillis leaves out.
                  Uhb controller = VCK.A02((VCK) this.target);
                  // convert the uptime-based timestamp to elapsed realtime
                  controller.A02(FBD.A0k(eventUptime + (SystemClock.elapsedRealtime() - SystemClock.uptimeMillis())));
                  break;
               }
            }

            VCK.A02((VCK) this.target).A02((Long) null);
            break;
         }
         case 7: {
            boolean enabled = _001.A1U(value);
            // Same as branch 4 but on VCJ: the controller comes lazily from A0M and the flag is
            // cached in A0S.
            VCJ screen = (VCJ) this.target;
            int ignored = VCJ.A0a;
            ((Uhb) screen.A0M.getValue()).A07(enabled);
            screen.A0S = enabled;
            break;
         }
         case 8: {
            // The enabled flag is derived from the value's A08 field through UZG.A01, turned into
            // 1 or 0, and converted back to a boolean by _17l.A1G before reaching the controller.
            boolean enabled = _17l.A1G(UZG.A01(((UlT) value).A08) ? 1 : 0);
            KdC.A0n(this.target).A06(enabled);
            break;
         }
         case 9: {
            String text = (String) value;
            KdC.A0n(this.target).A03(text);
            break;
         }
         // Same timestamp handling as branch 6, but the controller comes from KdC.A0n on the
         // target; the -1 sentinel and non-_1wb events again clear the time.
         case 10: {
            _5V0 event = (_5V0) value;
            if (event instanceof _1wb) {
               long eventUptime = ((_1wb) event).A00;
               if (eventUptime != -1L) {
                  Uhb controller = KdC.A0n(this.target);
                  // convert the uptime-based timestamp to elapsed realtime
                  controller.A02(FBD.A0k(eventUptime + (SystemClock.elapsedRealtime() - SystemClock.uptimeMillis())));
                  break;
               }
            }

            KdC.A0n(this.target).A02((Long) null);
            break;
         }
         case 11: {
            // The triple is unpacked as first, second, third but LWQ.A02 takes them as first,
            // fragment, third, second; keep both orders in step if the triple's contents change.
            Triple triple = (Triple) value;
            LMt first = (LMt) triple.getFirst();
            List second = (List) triple.getSecond();
            UFr third = (UFr) triple.getThird();
            LWQ fragment = (LWQ) this.target;
            LithoView view = ((HnO) fragment).A01;
            if (view != null) {
               LWQ.A02(view, first, fragment, third, second);
            }
            break;
         }
         case 12: {
            // The emitted value is not used; each emission only rebuilds the LWO view, and only
            // when that view exists.
            LWO fragment = (LWO) this.target;
            LithoView view = ((HnO) fragment).A01;
            if (view != null) {
               LWO.A01(view, fragment);
            }
            break;
         }
         case 13: {
            _4Ak listener = ((Mmw) this.target).A04;
            if (listener != null) {
               listener.DfT();
            }
            break;
         }
         case 14: {
            MHB setting = (MHB) this.target;
            // The new value is stored before FJz runs so the callback reads the updated setting.
            setting.A00 = _6sc.A0r(value);
            setting.A0A.FJz();
            break;
         }
         // Branch 15 accepts values and does nothing with them.
         case 15:
            break;
         case 16: {
            List items = (List) value;
            // An empty list leaves the previous element in place; only a non-empty list replaces
            // it with what _33n.A0s returns for that list.
            if (!items.isEmpty()) {
               ((ObjectRef) this.target).element = _33n.A0s(items);
            }
            break;
         }
         case 17: {
            LN3 badge = (LN3) value;
            _4V3 controller = (_4V3) this.target;
            // A null badge passes null and false; otherwise the flag is true only for a count A00
            // above zero, e.g. 0 gives false and 3 gives true. A05 then runs after every badge,
            // changed or not.
            _4V3.A03(badge != null ? badge.A00() : null, controller, badge != null && badge.A00 > 0);
            _4V3.A05(controller);
            break;
         }
         // Branches 21 and 22 only call A0A on the target; 18 to 20 have no case and go to the
         // default branch.
         case 21:
         case 22:
            ((_37y) this.target).A0A();
            break;
         case 23: {
            LN3 badge = (LN3) value;
            CloseFriendsFeedBadgeRepository repository = (CloseFriendsFeedBadgeRepository) this.target;
            // Three outcomes: when A02 reports true, or the A09 check passes but the A0A check
            // fails, A0E is sent null; when the A09 check fails, A01 handles the repository; when
            // both checks pass, a numbered request is built and fetched.
            if (!CloseFriendsFeedBadgeRepository.A02(repository)) {
               if (!_17l.A1Z(repository.A09)) {
                  CloseFriendsFeedBadgeRepository.A01(repository);
                  break;
               }

               if (_17l.A1Z(repository.A0A)) {
                  _9X9 request;
                  // The counter and the A0H flag are read and updated under the A07 lock, so two
                  // badges arriving together get distinct ids, e.g. with A00 at 4 they get 5 and
                  // 6; while A0H is set no request is made and the branch ends without sending
                  // null.
                  synchronized (repository.A07) {
                     if (repository.A0H) {
                        request = null;
                     } else {
                        long requestId = repository.A00 += 1L;
                        request = new _9X9();
                        request.A00 = requestId;
                        request.A01 = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     }
                  }

                  if (request != null) {
                     Object result = CloseFriendsFeedBadgeRepository.A00(request, repository, badge, true);
                     // A suspended fetch is returned as is so this collector waits for it; a
                     // finished fetch just ends the branch.
                     if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                     }
                  }
                  break;
               }
            }

            repository.A0E.F5W(null);
            break;
         }
         // The value is read as a number but not otherwise used; each emission just refreshes the
         // viewer through A0D.
         case 24:
            ((Number) value).longValue();
            CloseFriendsFeedImmersiveViewerFragment.A0D((CloseFriendsFeedImmersiveViewerFragment) this.target);
            break;
         case 25: {
            String mediaId = (String) value;
            CloseFriendsFeedImmersiveViewerFragment fragment = (CloseFriendsFeedImmersiveViewerFragment) this.target;
            // The viewer refreshes only when the media id changes; repeating the same id,
            // including null after null, is a no-op.
            if (!Intrinsics.areEqual(fragment.A0B, mediaId)) {
               fragment.A0B = mediaId;
               CloseFriendsFeedImmersiveViewerFragment.A0D(fragment);
            }
            break;
         }
         case 26: {
            Z7K data = (Z7K) value;
            E4H fragment = (E4H) this.target;
            // Data must be non-null; it is stored before A1k so the refresh reads the new data.
            Intrinsics.checkNotNull(data);
            fragment.A01 = data;
            fragment.A1k();
            break;
         }
         case 27: {
            chK data = (chK) value;
            LWK fragment = (LWK) this.target;
            try {
               // A null value is replaced by a default that Klj.A00 builds from the session; with
               // no session an exception is raised instead.
               if (data == null) {
                  MM2 companion = LWK.A07;
                  FbUserSession session = fragment.A00;
                  if (session == null) {
                     _17j.A1H();
                     throw ExceptionFactory.createAndThrow();
                  }

                  data = Klj.A00(null, session);
               }

               MM2 companion = LWK.A07;
               fragment.A01 = data;
               fragment.A1k();
            } catch (CancellationException e) {
               throw e;
            } catch (Exception e) {
               LWK.A01((LWK) this.target);
            }
            break;
         }
         case 28:
            VerifyKeysActionDrawerBottomSheetFragment.A03((VerifyKeysActionDrawerBottomSheetFragment) this.target);
            break;
         case 29: {
            _5gX state = (_5gX) value;
            NuxLoadingFragment.A01((NuxLoadingFragment) this.target, state, null);
            break;
         }
         case 30: {
            // Only LV5 and LV4 close the screen; any other value is ignored here.
            if (!(value instanceof LV5) && !(value instanceof LV4)) {
               break;
            }

            EbOneTapOtcActivity activity = (EbOneTapOtcActivity) this.target;
            // The dialog is dismissed and its reference cleared before finish, so no dialog stays
            // attached to the window while the activity finishes.
            Dialog dialog = activity.A00;
            if (dialog != null) {
               dialog.dismiss();
            }

            activity.A00 = null;
            activity.finish();
            break;
         }
         case 31: {
            NewDeviceViewDeviceListFragment fragment = (NewDeviceViewDeviceListFragment) this.target;
            BJB companion = MigBottomSheetDialogFragment.A00;
            LithoView view = fragment.A22();
            // The new component is built from the LithoView's own A0B value and then set back on
            // that same view.
            _1Gk component = fragment.A21(fragment.A22().A0B);
            view.A14(component);
            break;
         }
         case 32: {
            // Each LrQ subtype maps to one reaction: LV8 and LV7 clear the list, LV0 shows its
            // results, LV2, LV6 and LV1 replace the dialog, LV3 switches to the code confirmation
            // sheet, LV5 and LV4 change nothing, and any other subtype throws.
            LrQ state = (LrQ) value;
            if (!(state instanceof LV8)) {
               if (state instanceof LV0) {
                  Kvw fragment = (Kvw) this.target;
                  LV0 result = (LV0) state;
                  Kvw.A01(fragment, result.A00.A01);
                  // The result's A01 flag decides whether the extra _9EK notice is shown; it needs
                  // an attached activity, so a detached fragment skips it while still showing the
                  // list.
                  if (result.A01) {
                     FragmentActivity activity = fragment.getActivity();
                     if (activity != null) {
                        ((Hm6) _1HY.A06(fragment.A07, 114780)).A00(activity, new _9EK(2132032827));
                     }
                  }
                  break;
               }

               Kvw fragment;
               KdH confirmListener;
               ZTc builder;
               int buttonText;
               int buttonType;
               // The three dialog branches share one shape: dismiss the dialog kept in A00, build
               // a new one from a themed context, set its texts, then fall to the shared tail
               // below with a listener, button text and button type picked per state.
               if (state instanceof LV2) {
                  fragment = (Kvw) this.target;
                  Dialog dialog = fragment.A00;
                  if (dialog != null) {
                     dialog.dismiss();
                  }

                  Context context = Hfe.A04(fragment, 231250);
                  _2vy theme = DGU.A0F();
                  _2vy style = _2vy.A00(82820);
                  confirmListener = KdH.A0J(fragment, 140);
                  builder = KdD.A0U(context, style, theme);
                  Hfe.A0r(context, builder, 2132032826);
                  Hfe.A0q(context, builder, 2132032825);
                  buttonText = 2132032824;
                  buttonType = 28;
               } else if (state instanceof LV6) {
                  fragment = (Kvw) this.target;
                  Dialog dialog = fragment.A00;
                  if (dialog != null) {
                     dialog.dismiss();
                  }

                  Context context = Hfe.A04(fragment, 231252);
                  _2vy theme = DGU.A0F();
                  _2vy style = _2vy.A00(82820);
                  confirmListener = KdH.A0J(fragment, 143);
                  builder = KdD.A0U(context, style, theme);
                  // Unlike the other two dialogs, this one's first text comes from a plural
                  // resource evaluated for a quantity of 60.
                  builder.A0N(_6sd.A0n(context.getResources(), 60, R.plurals.plurals_0x7f12015f));
                  Hfe.A0q(context, builder, 2132032839);
                  buttonText = 2132032838;
                  buttonType = 31;
               } else if (state instanceof LV7) {
                  Kvw.A01((Kvw) this.target, EmptyList.INSTANCE);
                  break;
               } else if (state instanceof LV1) {
                  fragment = (Kvw) this.target;
                  Dialog dialog = fragment.A00;
                  if (dialog != null) {
                     dialog.dismiss();
                  }

                  Context context = Hfe.A04(fragment, 231249);
                  _2vy theme = DGU.A0F();
                  _2vy style = _2vy.A00(82820);
                  confirmListener = KdH.A0J(fragment, 139);
                  builder = KdD.A0U(context, style, theme);
                  Hfe.A0r(context, builder, 2132032842);
                  Hfe.A0q(context, builder, 2132032841);
                  buttonText = 2132032840;
                  buttonType = 27;
               } else {
                  // LV5 and LV4 end the branch here with no change to the list or dialogs.
                  if (!(state instanceof LV5) && !(state instanceof LV4)) {
                     if (!(state instanceof LV3)) {
                        throw _17j.A1A();
                     }

                     // LV3 first removes the host fragment in its own committed transaction, then
                     // opens the confirmation sheet through the activity's fragment manager.
                     Kvw hostFragment = (Kvw) this.target;
                     FragmentActivity activity = hostFragment.getActivity();
                     if (activity != null) {
                        FragmentManager fragmentManager = activity.getSupportFragmentManager();
                        if (fragmentManager != null) {
                           _0AF transaction = new _0AF(fragmentManager);
                           transaction.A0K(hostFragment);
                           transaction.A07();
                        }
                     }

                     FragmentActivity currentActivity = hostFragment.getActivity();
                     if (currentActivity != null) {
                        FragmentManager fragmentManager = currentActivity.getSupportFragmentManager();
                        // Showing a fragment after the manager has saved its state throws
                        // IllegalStateException, and the tag lookup keeps a second confirmation
                        // sheet from stacking on an existing one; either case skips both the show
                        // and the success logging.
                        if (fragmentManager != null && !fragmentManager.isStateSaved()
                              && fragmentManager.findFragmentByTag("TrustedDeviceCodeConfirmationFragment") == null) {
                           String untrustedDevice = hostFragment.A05;
                           // A null device id becomes the empty string, so the untrusted_device
                           // argument is always present.
                           String deviceArgument = untrustedDevice == null ? "" : untrustedDevice;
                           TrustedDeviceCodeConfirmationFragment confirmationFragment = new TrustedDeviceCodeConfirmationFragment(0);
                           Bundle arguments = _001.A06();
                           arguments.putString("untrusted_device", deviceArgument);
                           confirmationFragment.setArguments(arguments);
                           confirmationFragment.A1J(fragmentManager, "TrustedDeviceCodeConfirmationFragment");
                           Krp flowState = hostFragment.A01;
                           // The flow state must already be set; otherwise this throws after the
                           // sheet has been shown.
                           if (flowState == null) {
                              Hfd.A1B();
                              throw ExceptionFactory.createAndThrow();
                           }

                           ((MPG) _2wF.A0G(flowState.A02)).A01("ONE_TAP_OTC_PRESENT_SUCCESS_VIEW", null);
                           MPG logger = (MPG) _2wF.A0G(flowState.A02);
                           Number flowId = logger.A00;
                           // The flow is ended only while an id is pending, and the id is cleared
                           // afterwards, so a second success cannot end the same flow twice.
                           if (flowId != null) {
                              long id = flowId.longValue();
                              _6sc.A0W(logger.A01).flowEndSuccess(id);
                              logger.A00 = null;
                           }
                        }
                     }
                  }
                  break;
               }

               // Shared tail for LV2, LV6 and LV1: attach the listener and button, call
               // A0C(false), build the dialog and keep it in A00 so the next state's branch can
               // dismiss it.
               MX0.A01(builder, confirmListener, buttonType, buttonText);
               builder.A0C(false);
               fragment.A00 = builder.A0E();
               break;
            }

            Kvw.A01((Kvw) this.target, EmptyList.INSTANCE);
            break;
         }
         case 33: {
            FriendRequestsMidCardSeeMoreSheetFragment fragment = (FriendRequestsMidCardSeeMoreSheetFragment) this.target;
            BJB companion = MigBottomSheetDialogFragment.A00;
            // Skipping when the sheet is not added or has no view avoids touching A22 after the
            // sheet is gone.
            if (fragment.isAdded() && fragment.getView() != null) {
               LithoView view = fragment.A22();
               _1Gk component = fragment.A21(fragment.A22().A0B);
               view.A14(component);
            }
            break;
         }
         case 34: {
            MuseArtifactViewerFragment fragment = (MuseArtifactViewerFragment) this.target;
            MDo artifact = fragment.A06;
            if (artifact != null) {
               MuseArtifactViewerFragment.A03(artifact, fragment);
            }
            break;
         }
         case 35: {
            boolean enabled = _001.A1U(value);
            Fragment fragment = (Fragment) this.target;
            // The message resource is picked by the flag, e.g. false keeps the first and true
            // switches to the second; a fragment without a context shows nothing.
            int messageRes = 2132032165;
            if (enabled) {
               messageRes = 2132032166;
            }

            Context context = fragment.getContext();
            if (context != null) {
               DGU.A1W(Hfg.A0f(context), messageRes);
            }
            break;
         }
         case 36:
            ((_5c8) this.target).FGk(value);
            break;
         case 37: {
            // The iterable is turned into a set, so duplicate events collapse before they are
            // logged and before the consistency logger sees them.
            java.util.Set events = _33n.A14(QDr.A1q((Iterable) value));
            _1Q0 logger = _1Q0.A00;
            String message = _002.A0N("Consistency delta events received: ", events);
            logger.d(_6sa.A00(1003), message);
            // The consistency logger may suspend; its marker is returned so collection waits for
            // it.
            Object result = ThreadDeltaConsistencyLogger.A05((ThreadDeltaConsistencyLogger) this.target, events, continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
               return result;
            }
            break;
         }
         case 38: {
            LNb setting = (LNb) value;
            MessageExpirationSettingBottomSheetFragment fragment = (MessageExpirationSettingBottomSheetFragment) this.target;
            BJB companion = MigBottomSheetDialogFragment.A00;
            LithoView view = fragment.A22();
            ThreadKey threadKey = MessageExpirationSettingBottomSheetFragment.A03(fragment);
            // A thread key is required; without one this throws rather than rendering an
            // incomplete component.
            if (threadKey == null) {
               throw _17k.A0V();
            }

            FbUserSession session = fragment.fbUserSession;
            MigColorScheme scheme = A2c.A0b(fragment.A03);
            M8q listener = fragment.A04;
            // A missing setting or a negative A00 falls back to 0, e.g. A00 of -1 gives 0 while
            // 86400 is passed through unchanged.
            int expiration = 0;
            if (setting != null) {
               int selected = setting.A00;
               if (selected >= 0) {
                  expiration = selected;
               }
            }

            _17l.A1C(session, scheme, listener);
            Idv component = new Idv();
            component.A01 = session;
            component.A04 = scheme;
            component.A03 = listener;
            component.A00 = expiration;
            component.A02 = threadKey;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            view.A13(component);
            break;
         }
         case 39: {
            LNb setting = (LNb) value;
            LWP.A02((LWP) this.target, setting);
            break;
         }
         case 40:
            // Only the S9o.A00 singleton is accepted; any other value throws before DGS.A1S runs.
            if (!Intrinsics.areEqual(value, S9o.A00)) {
               throw _17j.A1A();
            }

            DGS.A1S(this.target);
            break;
         case 41: {
            LrR event = (LrR) value;
            // LVu carries a count that is passed to the MHh instance looked up from the session;
            // LVv is accepted and ignored; any other subtype throws.
            if (event instanceof LVu) {
               int count = ((LVu) event).A00;
               FbUserSession session = ((_8K1) this.target).A00;
               ((MHh) _1HY.A06(session, 132362)).A00(count);
               break;
            }

            if (!(event instanceof LVv)) {
               throw _17j.A1A();
            }
            break;
         }
         // Same as branch 41 except that the session comes from the presence provider's A01.
         case 42: {
            LrR event = (LrR) value;
            if (event instanceof LVu) {
               int count = ((LVu) event).A00;
               FbUserSession session = ((PresenceActiveNowDataProvider) this.target).A01;
               ((MHh) _1HY.A06(session, 132362)).A00(count);
               break;
            }

            if (!(event instanceof LVv)) {
               throw _17j.A1A();
            }
            break;
         }
         case 43:
            ((PrivacyShortcutsSetting) this.target).A08.FJz();
            break;
         // Forwards the raw value into the target's A0L unchanged, including null.
         case 44:
            ((RkM) this.target).A0L.F5W(value);
            break;
         case 45: {
            // A null first element, or a first whose status A02 is _0R2.A00, sends null to A0I.
            // Otherwise the new status is: A0Y when the controller's A0E is A0j; else A00 when
            // status is A01; else, for status A0Y, A0N if the second's A01 is A0C and A0C
            // otherwise; any remaining status maps to A01.
            Pair pair = (Pair) value;
            MD0 first = (MD0) pair.getFirst();
            MB2 second = (MB2) pair.getSecond();
            if (first != null) {
               Integer status = first.A02;
               Integer resultStatus = _0R2.A00;
               // Statuses are boxed Integer constants compared by reference, so both sides must
               // come from the same _0R2 fields for these tests to match.
               if (status != resultStatus) {
                  Mcd controller = (Mcd) this.target;
                  if (controller.A0E == _0R2.A0j) {
                     resultStatus = _0R2.A0Y;
                  } else {
                     Integer fallbackStatus = _0R2.A01;
                     if (status != fallbackStatus) {
                        if (status == _0R2.A0Y) {
                           Integer secondStatus = second.A01;
                           fallbackStatus = _0R2.A0C;
                           if (secondStatus == fallbackStatus) {
                              resultStatus = _0R2.A0N;
                           } else {
                              resultStatus = fallbackStatus;
                           }
                        } else {
                           resultStatus = fallbackStatus;
                        }
                     }
                  }

                  MutableStateFlow state = controller.A0I;
                  Integer pendingStatus = _0R2.A0Y;
                  // The start time comes from the second element when status is A0Y and from the
                  // first otherwise; the end time and the items always come from the first.
                  long start = status == pendingStatus ? second.A00 : first.A00;
                  long end = first.A01;
                  List items = first.A03;
                  _364.A00(null, new RzK(resultStatus, items, start, end), (_364) state);
                  // After the new state is published, A01 runs only while A0E is A0Y and A09.A05
                  // is set.
                  if (controller.A0E == pendingStatus && controller.A09.A05 != null) {
                     Mcd.A01(controller);
                  }
                  break;
               }
            }

            ((Mcd) this.target).A0I.F5W(null);
            break;
         }
         case 46: {
            LMU state = (LMU) value;
            Kvq fragment = (Kvq) this.target;
            LithoView view = fragment.A00;
            if (view != null) {
               FbUserSession session = DGS.A0G(fragment.A04);
               MigColorScheme scheme = fragment.A01;
               // darkColorScheme is late-initialized; a state emitted before it is set throws
               // instead of rendering.
               if (scheme == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("darkColorScheme");
                  throw ExceptionFactory.createAndThrow();
               }

               List items = state.A00;
               Luw listener = (Luw) _2wF.A0G(fragment.A02);
               MFG config = fragment.A03;
               _4DQ.A1M(session, items, listener);
               Intrinsics.checkNotNull(config);
               LQJ component = new LQJ();
               component.A00 = session;
               component.A03 = scheme;
               component.A04 = items;
               component.A02 = listener;
               component.A01 = config;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               view.A14(component);
            }
            break;
         }
         case 47: {
            Keg controller = (Keg) this.target;
            // A03 is set to true before FKZ is called, so FKZ and anything it starts see the flag
            // already raised; the emitted value itself is ignored.
            controller.A03.set(true);
            controller.A02.FKZ();
            break;
         }
         case 48: {
            LNx tokens = (LNx) value;
            // Null tokens are ignored, and nothing is applied unless the session-level flag check
            // through _17j.A1Y passes.
            if (tokens != null) {
               LvB manager = (LvB) this.target;
               _1YX tokenState = (_1YX) _2wF.A0G(manager.A01);
               FbUserSession session = manager.A00;
               _1US mode = _1aS.A00();
               if (_17j.A1Y(_17j.A0V(session), 36320884859879795L)) {
                  ZeroToken token;
                  // The mode's mValue picks the token: exactly "normal" takes A03, while any other
                  // value, including null, takes A02.
                  if ("normal".equals(mode.mValue)) {
                     token = tokens.A03;
                  } else {
                     token = tokens.A02;
                  }

                  // Features and status are checked for null before tokenState is touched, but the
                  // rules are checked only after those two fields and the mode have been written.
                  ImmutableSet features = token.A08;
                  Intrinsics.checkNotNull(features);
                  _1Z5 status = token.A02;
                  Intrinsics.checkNotNull(status);
                  tokenState.A0M = features;
                  tokenState.A01 = status;
                  // The mode goes into a static field of _1YX, so it is shared by every _1YX
                  // instance, not only tokenState.
                  _1YX.A0O = mode;
                  AbstractCollection enabledFeatures = tokenState.A0M;
                  Intrinsics.checkNotNull(enabledFeatures);
                  enabledFeatures.size();
                  ImmutableList rules = token.A05;
                  Intrinsics.checkNotNull(rules);
                  _1YX.A08(session, tokenState, rules);
                  _1OY rewriter = (_1OY) _2wF.A0G(tokenState.A0E);
                  String tokenHash = token.A0D;
                  rewriter.A03(session, rules, tokenHash);
                  // A missing carrier name or carrier id is passed on as the empty string.
                  String carrierName = token.A0H;
                  String carrier = carrierName == null ? "" : carrierName;
                  String carrierId = token.A0G;
                  _1YX.A09(session, tokenState, carrier, carrierId == null ? "" : carrierId);
                  _1YX.A0D(tokenState, tokenHash);
                  // The "enabled" state is set only after rules, rewriter, carrier and hash have
                  // all been applied.
                  tokenState.A0N(session, "enabled", null);
               }
            }
            break;
         }
         case 49: {
            LNx tokens = (LNx) value;
            LvA holder = (LvA) _2wF.A0G(((NCs) this.target).A04);
            // Tokens must be non-null here, unlike branch 48, which skips a null value.
            Intrinsics.checkNotNull(tokens);
            holder.A01 = tokens;
            break;
         }
         case 50: {
            LsJ event = (LsJ) value;
            // Only NCr events pass; the payload is copied into a fresh NCr before dispatch, so the
            // dispatcher never receives the incoming instance; other events are dropped.
            if (event instanceof NCr) {
               MV8 controller = (MV8) this.target;
               LnN payload = ((NCr) event).A00;
               Intrinsics.checkNotNull(payload);
               HfK dispatcher = controller.A0D;
               NCr forwarded = new NCr();
               forwarded.A00 = payload;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               dispatcher.FGd(forwarded);
            }
            break;
         }
         case 51: {
            Ll5 fragment = (Ll5) this.target;
            LhH host = fragment;
            // When the child fragment found through _33n.A0V is an LhE, the config comes from
            // BU0().A03(); otherwise Ll5.A01 builds it from the fragment.
            MWL config = _33n.A0V(_17l.A0t(host.getChildFragmentManager())) instanceof LhE
                  ? fragment.BU0().A03() : Ll5.A01(fragment);
            host.A0L(config);
            break;
         }
         case 52:
            // Only the Close value clears the host with A0M(null); other LmG values are ignored.
            if (value == LmG.Close) {
               ((LhH) this.target).A0M(null);
            }
            break;
         case 53: {
            N7L frame;
            // The frame is reused when the caller passes back this branch's own N7L (tag 8) with
            // the sign bit of its label set, which marks a resume into this method; the bit is
            // stripped first, so a label of 0x80000001 becomes 1. Any other continuation gets a
            // fresh frame.
            if (continuation instanceof N7L && ((N7L) continuation).$t == 8) {
               frame = (N7L) continuation;
               int pendingLabel = frame.A01;
               if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                  frame.A01 = pendingLabel - Integer.MIN_VALUE;
               } else {
                  frame = N7L.A01(this, continuation, 8);
               }
            } else {
               frame = N7L.A01(this, continuation, 8);
            }

            Object result = frame.A06;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.A01;
            // Label 0 is a first call and label 1 means the earlier downstream emit has finished,
            // so only its result is checked; any other label throws.
            if (label != 0) {
               if (label != 1) {
                  throw _17j.A0g();
               }

               ResultKt.throwOnFailure(result);
               break;
            }

            ResultKt.throwOnFailure(result);
            FlowCollector collector = (FlowCollector) this.target;
            Xtj outcome = (Xtj) value;
            Xtj mapped;
            // A _87j outcome is mapped through Hfg.A0o and KdD.A0e, an Lhd keeps its payload in a
            // new Lhd, and any other Xtj throws before anything is emitted.
            if (outcome instanceof _87j) {
               mapped = KdD.A0e(Hfg.A0o(outcome));
            } else {
               if (!(outcome instanceof Lhd)) {
                  throw _17j.A1A();
               }

               mapped = Lhd.A00(((Lhd) outcome).A00);
            }

            // N7L.A04 prepares the frame right before the downstream emit; when that emit
            // suspends, its marker is returned so the resumed call re-enters through the label
            // check above.
            N7L.A04(frame);
            Object emitted = collector.emit(mapped, frame);
            if (emitted == suspended) {
               return suspended;
            }
            break;
         }
         case 54: {
            Lrk event = (Lrk) value;
            // Lhf keeps every field of the current UI state but passes false in the eighth
            // position, and sets the header's A02 to true while keeping its title and subtitle.
            if (event instanceof Lhf) {
               Krc model = (Krc) this.target;
               MutableStateFlow state = model.A09;
               Object current;
               MJ5 ui;
               String uri;
               String thumbnail;
               String prompt;
               boolean isVideo;
               List items;
               int selectedIndex;
               // compareAndSet wins only if no other writer changed the state since getValue; on a
               // loss the loop re-reads and rebuilds from the newer value, so concurrent updates
               // are not overwritten.
               do {
                  current = state.getValue();
                  ui = (MJ5) current;
                  uri = ui.A03;
                  thumbnail = ui.A04;
                  prompt = ui.A05;
                  isVideo = ui.A07;
                  items = ui.A06;
                  selectedIndex = ui.A00;
               } while (!state.compareAndSet(current, MJ5.A00(ui.A02, ui.A01, uri, thumbnail, prompt, items, selectedIndex, false, isVideo)));

               MutableStateFlow header = model.A08;
               Object previous;
               LzP updated;
               do {
                  previous = header.getValue();
                  LzP old = (LzP) previous;
                  String title = old.A00;
                  String subtitle = old.A01;
                  Intrinsics.checkNotNull(title);
                  Intrinsics.checkNotNull(subtitle);
                  updated = new LzP();
                  updated.A02 = true;
                  updated.A00 = title;
                  updated.A01 = subtitle;
               } while (!KdB.A1b(previous, updated, header));
               break;
            }

            if (!(event instanceof Lhg)) {
               throw _17j.A1A();
            }

            Krc model = (Krc) this.target;
            // The video type string comes from a config lookup; media counts as video when M4g.A00
            // matches its A02 to that type, or failing that when its uri passes FBM.A1C for
            // "stp=dst-mp4" or ".mp4"; a null uri with no type match is never video.
            String videoType = _17l.A0k(KdB.A0Q(model.A01), 72903835745321298L);
            Lhg media = (Lhg) event;
            boolean isVideo;
            if (!M4g.A00(media.A02, videoType)) {
               String mediaUri = media.A03;
               if (mediaUri == null || !FBM.A1C(mediaUri, "stp=dst-mp4") && !FBM.A1C(mediaUri, ".mp4")) {
                  isVideo = false;
               } else {
                  isVideo = true;
               }
            } else {
               isVideo = true;
            }

            MutableStateFlow state = model.A09;
            Object current;
            MJ5 ui;
            ArrayList items;
            String uri;
            String thumbnail;
            String prompt;
            do {
               current = state.getValue();
               ui = (MJ5) current;
               List oldItems = ui.A06;
               // The item list is rebuilt on each retry from the current state, copying every item
               // except the one at the selected index ui.A00, which is replaced by one built from
               // the media but keeping the old item's id. With three items and A00 = 1, items 0
               // and 2 are copied and item 1 is swapped.
               items = _33i.A02(oldItems);
               int index = 0;
               for (Object element : oldItems) {
                  int next = index + 1;
                  // index can only be negative after int overflow past Integer.MAX_VALUE elements;
                  // throwIndexOverflow then raises instead of using a negative index.
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw ExceptionFactory.createAndThrow();
                  }

                  LkD item = (LkD) element;
                  if (index == ui.A00) {
                     String newUri = media.A03;
                     String newThumbnail = media.A04;
                     String newPrompt = media.A07;
                     Integer width = media.A01;
                     Integer height = media.A00;
                     String itemId = item.A03;
                     // The new uri and the kept id must be non-null; thumbnail, prompt, width and
                     // height may be null.
                     Intrinsics.checkNotNull(newUri);
                     Intrinsics.checkNotNull(itemId);
                     item = new LkD();
                     item.A05 = newUri;
                     item.A03 = itemId;
                     item.A02 = newThumbnail;
                     item.A04 = newPrompt;
                     item.A01 = width;
                     item.A00 = height;
                     item.A06 = isVideo;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  }

                  items.add(item);
                  index = next;
               }

               uri = media.A03;
               thumbnail = media.A04;
               prompt = media.A07;
            } while (!state.compareAndSet(current, MJ5.A00(media.A01, media.A00, uri, thumbnail, prompt, items, ui.A00, false, isVideo)));

            MutableStateFlow header = model.A08;
            Object previous;
            LzP updated;
            do {
               previous = header.getValue();
               // The header's title and subtitle now come from media.A05 and A06 and must be
               // non-null; A02 is again set to true.
               String title = media.A05;
               String subtitle = media.A06;
               Intrinsics.checkNotNull(title);
               Intrinsics.checkNotNull(subtitle);
               updated = new LzP();
               updated.A02 = true;
               updated.A00 = title;
               updated.A01 = subtitle;
            } while (!KdB.A1b(previous, updated, header));
            break;
         }
         case 55: {
            MUl update = (MUl) value;
            kotlinx.collections.immutable.ImmutableList newItems = update.A06;
            // An update with no items leaves the state untouched, even if its status differs.
            if (!newItems.isEmpty()) {
               MutableStateFlow state = ((MW7) this.target).A02;
               Object current;
               MUl section;
               LoF status;
               kotlinx.collections.immutable.ImmutableList existingItems;
               do {
                  current = state.getValue();
                  section = (MUl) current;
                  // With no state yet, a Loading section with id "featured_characters" is used as
                  // the base, so the first page merges into an empty list.
                  if (section == null) {
                     LoF loading = LoF.Loading;
                     section = new MUl(loading, "featured_characters");
                  }

                  // Each retry re-reads the existing items and merges them with the new ones
                  // through MW7.A06 with KgC.A03(86); the status comes from the update, not from
                  // the stored section.
                  status = update.A01;
                  existingItems = section.A06;
               } while (!state.compareAndSet(current, MUl.A00(status, update, section, MW7.A06(KgC.A03(86), existingItems, newItems))));
            }
            break;
         }
         case 56: {
            MW7 model = (MW7) this.target;
            // Delegates to MW7.A08 under the "YOUR_AIS" key with a callback built by NCH.A01 from
            // the value and the model.
            MW7.A08(model, "YOUR_AIS", NCH.A01(value, model, 59));
            break;
         }
         case 57: {
            Xtj outcome = (Xtj) value;
            // Any Lhd outcome is logged as a failed fetch and anything else as a success, before
            // the response is parsed.
            boolean failed = outcome instanceof Lhd;
            LyD model = (LyD) this.target;
            MPB.A00((MPB) model.A03.getValue(),
                  failed ? "fetch_search_global_null_state_failed" : "fetch_search_global_null_state_success",
                  921185940);
            cch searchResult;
            PersistentList results;
            _87j success;
            _5GS response;
            cch root;
            // The results sit several levels deep in the response; any missing level yields the
            // shared empty list f0L.A01, and a missing searchResult also means no layout below.
            if (outcome instanceof _87j
                  && (success = (_87j) outcome) != null
                  && (response = (_5GS) success.A00) != null
                  && (root = Hfd.A0C(response)) != null) {
               searchResult = _17j.A0N(root, L7n.class, -1650264007, 83300126);
               if (searchResult != null) {
                  cch nullState = _17j.A0N(searchResult, L7m.class, 107944136, -1464462966);
                  if (nullState != null) {
                     // Edges whose node is missing are skipped; each remaining node is
                     // reinterpreted as L8D and collected in order.
                     AbstractCollection edges = nullState.A0X(-176556605, L7l.class);
                     AbstractCollection nodes = _001.A0y();
                     Iterator iterator = edges.iterator();
                     while (iterator.hasNext()) {
                        cch node = KdB.A0C(A2b.A0L(iterator), L7k.class, -1293539731);
                        if (node != null) {
                           nodes.add(node.getCachedReinterpret(-1409495869, L8D.class, 1197996566));
                        }
                     }

                     results = ExtensionsKt.toPersistentList(nodes);
                     if (results == null) {
                        results = f0L.A01;
                     }
                  } else {
                     results = f0L.A01;
                  }
               } else {
                  results = f0L.A01;
               }
            } else {
               searchResult = null;
               results = f0L.A01;
            }

            MutableStateFlow state = model.A07;
            Object current;
            LoF status;
            Integer layout;
            do {
               current = state.getValue();
               // An empty results list is stored as Failed even when the fetch itself succeeded,
               // and the query resets to "". The layout follows the enum ordinal: 1 gives
               // _0R2.A00, 2 gives _0R2.A01, anything else null.
               status = results.isEmpty() ? LoF.Failed : LoF.Success;
               if (searchResult != null) {
                  int ordinal = ((Lon) searchResult.getCachedEnum(-168137647, Lon.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).ordinal();
                  layout = ordinal != 1 ? ordinal != 2 ? null : _0R2.A01 : _0R2.A00;
               } else {
                  layout = null;
               }
            } while (!state.compareAndSet(current, new MTx(status, layout, "", null, null, results, false)));
            break;
         }
         case 58: {
            MTp data = (MTp) value;
            // Sections come from the values of the map data.A02 in that map's iteration order,
            // which fixes the order of headers and rows.
            List sections = ExtensionsKt.toPersistentList(data.A02.values());
            ArrayList headerSections = _001.A0y();
            for (Object element : sections) {
               MUl section = (MUl) element;
               // The header row skips a section whose status A00() is false and that has neither
               // characters nor prompts; the rest go through FBI.A1M together with the featured
               // id.
               if (!section.A01.A00() && section.A06.isEmpty() && section.A05.isEmpty()) {
                  continue;
               }

               FBI.A1M(section.A04, element, "featured_characters", headerSections);
            }

            KrG model = (KrG) this.target;
            AbstractCollection headers = _33i.A02(headerSections);
            for (MUl section : (ArrayList<MUl>) headerSections) {
               String sectionId = section.A04;
               headers.add(buildSection(section.A00, sectionId, MMX.A01(model.A00, section), section.A06));
            }

            PersistentList headerList = ExtensionsKt.toPersistentList(headers);
            // The layout is chosen by the ordinal of model.A02.A04: 0 gives headers with short
            // rows, 1 one carousel per section, 2 a featured carousel plus recents and short
            // lists, 3 headers with every character; any other ordinal throws.
            int ordinal = model.A02.A04.ordinal();
            AbstractCollection items;
            if (ordinal == 0) {
               items = _001.A0y();
               for (MUl section : (List<MUl>) sections) {
                  List characters = section.A06;
                  ArrayList characterItems = _33i.A02(characters);
                  boolean showSection = false;
                  int index = 0;
                  for (Object element : characters) {
                     int next = index + 1;
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                     }

                     M0N character = (M0N) element;
                     String sectionId = section.A04;
                     djh type = section.A00;
                     String name = character.A0B;
                     // The odd flag alternates by position through _001.A1N(index % 2): indexes 0,
                     // 1, 2 pass 0, 1, 0.
                     boolean odd = _001.A1N(index % 2);
                     characterItems.add(MMX.A00(type, character, index, sectionId, name, odd));
                     index = next;
                  }

                  List prompts = section.A05;
                  ArrayList promptItems = _33i.A02(prompts);
                  int promptIndex = 0;
                  for (Object element : prompts) {
                     int next = promptIndex + 1;
                     if (promptIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                     }

                     LzQ prompt = (LzQ) element;
                     String sectionId = section.A04;
                     djh type = section.A00;
                     Integer position = promptIndex;
                     boolean odd = _001.A1N(promptIndex % 2);
                     Intrinsics.checkNotNull(prompt);
                     String promptId = prompt.A00;
                     String text = prompt.A02;
                     if (text == null) {
                        text = "";
                     }

                     String imageUri = prompt.A01;
                     Intrinsics.checkNotNull(promptId);
                     Lhm promptItem = new Lhm(promptId, sectionId, false);
                     promptItem.A04 = promptId;
                     promptItem.A03 = text;
                     promptItem.A06 = odd;
                     promptItem.A02 = imageUri;
                     promptItem.A05 = sectionId;
                     promptItem.A00 = type;
                     promptItem.A01 = position;
                     // DGT.A06 receives the built item, the list and next; its return becomes the
                     // index for the following prompt.
                     promptIndex = DGT.A06(promptItem, promptItems, next);
                  }

                  boolean loading = section.A01.A00();
                  // A section is shown when its status A00() is true or it has at least one
                  // character or prompt row, but never when its id is "featured_characters"; its
                  // rows are built either way.
                  if ((loading || !characterItems.isEmpty() || !promptItems.isEmpty())
                        && !"featured_characters".equals(section.A04)) {
                     showSection = true;
                  }

                  String sectionId = section.A04;
                  // The recents section uses a fixed title and a single carousel row: a
                  // placeholder while the status check holds, else the first 8 character rows,
                  // e.g. 12 recents show 8.
                  boolean isRecents = "RECENTS_SECTION_ID".equals(sectionId);
                  djh type = section.A00;
                  Lhp header;
                  List sectionItems;
                  if (isRecents) {
                     header = buildSection(type, sectionId, model.A00.getString(2132018672), characters);
                     MCn recents;
                     if (loading) {
                        Lhj placeholder = new Lhj("recents_ais_list", "RECENTS_SECTION_ID", true);
                        recents = placeholder;
                        placeholder.A00 = "recents_ais_list";
                        placeholder.A01 = "RECENTS_SECTION_ID";
                     } else {
                        PersistentList recentItems = ExtensionsKt.toPersistentList(CollectionsKt.take(characterItems, 8));
                        Intrinsics.checkNotNull(recentItems);
                        Lhk carousel = new Lhk("recents_ais_list", "RECENTS_SECTION_ID", true);
                        recents = carousel;
                        carousel.A00 = "recents_ais_list";
                        carousel.A01 = "RECENTS_SECTION_ID";
                        carousel.A02 = recentItems;
                     }

                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     sectionItems = Collections.singletonList(recents);
                  } else if (type != djh.A03 && type != djh.A08) {
                     header = buildSection(type, sectionId, String.valueOf(section.A03), characters);
                     sectionItems = CollectionsKt.take(characterItems, 6);
                  } else {
                     header = buildSection(type, sectionId, String.valueOf(section.A03), prompts);
                     sectionItems = CollectionsKt.take(promptItems, 6);
                  }

                  if (showSection) {
                     items.add(header);
                     items.addAll(sectionItems);
                  }
               }
            } else if (ordinal == 1) {
               ArrayList carouselSections = _001.A0y();
               for (Object element : sections) {
                  MUl section = (MUl) element;
                  // For carousels, a section is kept when its status A00() is true or it has
                  // characters; prompts alone do not keep it.
                  if (!section.A01.A00() && section.A06.isEmpty()) {
                     continue;
                  }

                  FBI.A1M(section.A04, element, "featured_characters", carouselSections);
               }

               items = _33i.A02(carouselSections);
               for (MUl section : (ArrayList<MUl>) carouselSections) {
                  LoF status = section.A01;
                  String sectionId = section.A04;
                  String title = MMX.A01(model.A00, section);
                  MTv footer = section.A02;
                  boolean hasMore = footer.A01;
                  String cursor = footer.A00;
                  MIp sectionInfo = new MIp(status, sectionId, title, cursor, hasMore);
                  List characters = section.A06;
                  AbstractCollection characterItems = _33i.A02(characters);
                  int index = 0;
                  for (Object element : characters) {
                     int next = index + 1;
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                     }

                     M0N character = (M0N) element;
                     djh type = section.A00;
                     String name = character.A0B;
                     boolean odd = _001.A1N(index % 2);
                     characterItems.add(MMX.A00(type, character, index, sectionId, name, odd));
                     index = next;
                  }

                  PersistentList characterList = ExtensionsKt.toPersistentList(characterItems);
                  Intrinsics.checkNotNull(characterList);
                  // Each carousel row is keyed by sectionInfo.A02 for both of its ids.
                  String carouselId = sectionInfo.A02;
                  Lhi carousel = new Lhi(carouselId, carouselId, false);
                  carousel.A00 = sectionInfo;
                  carousel.A01 = characterList;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  items.add(carousel);
               }
            } else if (ordinal != 2) {
               if (ordinal != 3) {
                  throw _17j.A1A();
               }

               items = _001.A0y();
               for (MUl section : (List<MUl>) sections) {
                  String sectionId = section.A04;
                  djh type = section.A00;
                  String title = String.valueOf(section.A03);
                  List characters = section.A06;
                  Lhp header = buildSection(type, sectionId, title, characters);
                  ArrayList characterItems = _33i.A02(characters);
                  int index = 0;
                  for (Object element : characters) {
                     int next = index + 1;
                     if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                     }

                     M0N character = (M0N) element;
                     String name = character.A0B;
                     // This layout passes false for the odd flag on every row.
                     characterItems.add(MMX.A00(type, character, index, sectionId, name, false));
                     index = next;
                  }

                  // Precedence groups this as (status A00() false and no rows) or featured: the
                  // featured section is always skipped, others only when idle and empty.
                  if (!section.A01.A00() && characterItems.isEmpty() || "featured_characters".equals(sectionId)) {
                     continue;
                  }

                  items.add(header);
                  items.addAll(characterItems);
               }
            } else {
               items = _001.A0y();
               for (MUl section : (List<MUl>) sections) {
                  String sectionId = section.A04;
                  String listId = "featured_characters";
                  MCn entry;
                  Lhj placeholder;
                  // Every non-featured section sets listId to the recents id; the featured section
                  // keeps "featured_characters" as listId for its placeholder.
                  if (!"featured_characters".equals(sectionId)) {
                     listId = "RECENTS_SECTION_ID";
                     boolean isRecents = "RECENTS_SECTION_ID".equals(sectionId);
                     boolean loading = section.A01.A00();
                     AbstractCollection sectionItems;
                     if (!isRecents) {
                        // Ordinary sections are dropped when idle and empty; a section whose
                        // status A00() is true still gets its header even if no rows follow.
                        if (!loading && section.A06.isEmpty()) {
                           continue;
                        }

                        djh type = section.A00;
                        String title = MMX.A01(model.A00, section);
                        kotlinx.collections.immutable.ImmutableList characters = section.A06;
                        items.add(buildSection(type, sectionId, title, characters));
                        List shown = CollectionsKt.take(characters, 6);
                        sectionItems = _33i.A02(shown);
                        int index = 0;
                        for (Object element : shown) {
                           int next = index + 1;
                           if (index < 0) {
                              CollectionsKt.throwIndexOverflow();
                              throw ExceptionFactory.createAndThrow();
                           }

                           M0N character = (M0N) element;
                           String name = character.A0B;
                           boolean odd = _001.A1N(index % 2);
                           sectionItems.add(MMX.A00(type, character, index, sectionId, name, odd));
                           index = next;
                        }

                        items.addAll(sectionItems);
                        continue;
                     }

                     if (!loading && section.A06.isEmpty()) {
                        continue;
                     }

                     djh type = section.A00;
                     String title = MMX.A01(model.A00, section);
                     kotlinx.collections.immutable.ImmutableList characters = section.A06;
                     items.add(buildSection(type, sectionId, title, characters));
                     // Recents become Lhl rows from the first 8 characters; while the status check
                     // holds, the recents header is followed by a single placeholder instead.
                     if (!loading) {
                        List shown = CollectionsKt.take(characters, 8);
                        sectionItems = _33i.A02(shown);
                        for (M0N character : (List<M0N>) shown) {
                           Intrinsics.checkNotNull(character);
                           String characterId = character.A07;
                           Lyz avatar = character.A01;
                           String avatarUri = avatar != null ? avatar.A00 : null;
                           String name = character.A09;
                           String description = character.A0A;
                           String creator = character.A08;
                           Intrinsics.checkNotNull(characterId);
                           Intrinsics.checkNotNull(name);
                           Lhl recentItem = new Lhl(characterId, "RECENTS_SECTION_ID", true);
                           recentItem.A03 = characterId;
                           recentItem.A00 = avatarUri;
                           recentItem.A02 = name;
                           recentItem.A04 = description;
                           recentItem.A01 = creator;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           sectionItems.add(recentItem);
                        }

                        items.addAll(sectionItems);
                        continue;
                     }

                     placeholder = new Lhj("recents_ais_list", "RECENTS_SECTION_ID", true);
                     entry = placeholder;
                     placeholder.A00 = "recents_ais_list";
                     placeholder.A01 = listId;
                  } else {
                     List characters = section.A06;
                     AbstractCollection featuredItems = _33i.A02(characters);
                     for (M0N character : (List<M0N>) characters) {
                        Intrinsics.checkNotNull(character);
                        String characterId = character.A07;
                        String name = character.A0B;
                        Lyz avatar = character.A01;
                        String avatarUri = avatar != null ? avatar.A00 : null;
                        String handle = character.A09;
                        int position = character.A00;
                        boolean highlighted = character.A0I;
                        String description = character.A0A;
                        String category = character.A0E;
                        Lzw creator = character.A02;
                        String creatorId = creator.A00;
                        String creatorName = creator.A02;
                        boolean followed = character.A0G;
                        String tagline = character.A0C;
                        boolean showBadge = character.A0K;
                        kotlinx.collections.immutable.ImmutableList tags = character.A0F;
                        boolean isNew = character.A0J;
                        // Id, name, handle and creator id must be non-null for each featured
                        // character, and creator itself must be non-null since A00 and A02 are
                        // read from it.
                        Intrinsics.checkNotNull(characterId);
                        Intrinsics.checkNotNull(name);
                        Intrinsics.checkNotNull(handle);
                        Intrinsics.checkNotNull(creatorId);
                        Lhn featuredItem = new Lhn(characterId, "featured_characters", true);
                        featuredItem.A05 = characterId;
                        featuredItem.A07 = name;
                        featuredItem.A01 = avatarUri;
                        featuredItem.A04 = handle;
                        featuredItem.A00 = position;
                        featuredItem.A0D = highlighted;
                        featuredItem.A06 = description;
                        featuredItem.A0A = category;
                        featuredItem.A08 = "featured_characters";
                        featuredItem.A02 = creatorId;
                        featuredItem.A03 = creatorName;
                        featuredItem.A0C = followed;
                        featuredItem.A09 = tagline;
                        featuredItem.A0F = showBadge;
                        featuredItem.A0B = tags;
                        featuredItem.A0E = isNew;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        featuredItems.add(featuredItem);
                     }

                     LoF status = section.A01;
                     // A featured section whose status A00() is false becomes an Lhh carousel with
                     // an empty title and the section's cursor and more-flag; otherwise a
                     // placeholder stands in its place.
                     if (!status.A00()) {
                        MTv footer = section.A02;
                        boolean hasMore = footer.A01;
                        String cursor = footer.A00;
                        MIp sectionInfo = new MIp(status, "featured_characters", "", cursor, hasMore);
                        PersistentList featuredList = ExtensionsKt.toPersistentList(featuredItems);
                        Intrinsics.checkNotNull(featuredList);
                        Lhh carousel = new Lhh("featured_characters", "featured_characters", true);
                        entry = carousel;
                        carousel.A00 = sectionInfo;
                        carousel.A01 = featuredList;
                     } else {
                        placeholder = new Lhj("featured_characters", "featured_characters", true);
                        entry = placeholder;
                        placeholder.A00 = "featured_characters";
                        placeholder.A01 = listId;
                     }
                  }

                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  items.add(entry);
               }
            }

            PersistentList itemList = ExtensionsKt.toPersistentList(items);
            MutableStateFlow state = model.A04;
            Object current;
            MRC updated;
            do {
               // Only status, header list and item list change; the other seven fields are copied
               // from the current MRC on each retry, so a concurrent change to them survives.
               current = state.getValue();
               MRC old = (MRC) current;
               LoF status = data.A00;
               int firstVisible = old.A03;
               int lastVisible = old.A02;
               boolean refreshing = old.A08;
               int selectedTab = old.A00;
               String query = old.A05;
               int scrollOffset = old.A01;
               Intrinsics.checkNotNull(headerList);
               Intrinsics.checkNotNull(itemList);
               updated = new MRC(0);
               updated.A04 = status;
               updated.A07 = headerList;
               updated.A06 = itemList;
               updated.A03 = firstVisible;
               updated.A02 = lastVisible;
               updated.A08 = refreshing;
               updated.A00 = selectedTab;
               updated.A05 = query;
               updated.A01 = scrollOffset;
            } while (!KdB.A1b(current, updated, state));
            break;
         }
         case 59: {
            MRC state = (MRC) value;
            LwU holder = ((KrG) this.target).A03;
            // The state must be non-null before it replaces A01 in the holder.
            Intrinsics.checkNotNull(state);
            holder.A01 = state;
            break;
         }
         case 60: {
            MTp data = (MTp) value;
            List sections = ExtensionsKt.toPersistentList(data.A02.values());
            ArrayList nonEmptySections = _001.A0y();
            for (Object element : sections) {
               MUl section = (MUl) element;
               // Builds the same headers and carousels as layout 1 of branch 58, then stores them
               // in an MIz that keeps tab, refresh flag and config from the current value.
               if (!section.A01.A00() && section.A06.isEmpty()) {
                  continue;
               }

               nonEmptySections.add(element);
            }

            KrD model = (KrD) this.target;
            AbstractCollection headers = _33i.A02(nonEmptySections);
            for (MUl section : (ArrayList<MUl>) nonEmptySections) {
               String sectionId = section.A04;
               headers.add(buildSection(section.A00, sectionId, MMX.A01(model.A00, section), section.A06));
            }

            PersistentList headerList = ExtensionsKt.toPersistentList(headers);
            ArrayList carouselSections = _001.A0y();
            for (Object element : sections) {
               MUl section = (MUl) element;
               if (!section.A01.A00() && section.A06.isEmpty()) {
                  continue;
               }

               FBI.A1M(section.A04, element, "featured_characters", carouselSections);
            }

            AbstractCollection carousels = _33i.A02(carouselSections);
            for (MUl section : (ArrayList<MUl>) carouselSections) {
               LoF status = section.A01;
               String sectionId = section.A04;
               String title = MMX.A01(model.A00, section);
               MTv footer = section.A02;
               boolean hasMore = footer.A01;
               String cursor = footer.A00;
               MIp sectionInfo = new MIp(status, sectionId, title, cursor, hasMore);
               List characters = section.A06;
               AbstractCollection characterItems = _33i.A02(characters);
               int index = 0;
               for (Object element : characters) {
                  int next = index + 1;
                  if (index < 0) {
                     CollectionsKt.throwIndexOverflow();
                     throw ExceptionFactory.createAndThrow();
                  }

                  M0N character = (M0N) element;
                  djh type = section.A00;
                  String name = character.A0B;
                  boolean odd = _001.A1N(index % 2);
                  characterItems.add(MMX.A00(type, character, index, sectionId, name, odd));
                  index = next;
               }

               PersistentList characterList = ExtensionsKt.toPersistentList(characterItems);
               Intrinsics.checkNotNull(characterList);
               String carouselId = sectionInfo.A02;
               Lhi carousel = new Lhi(carouselId, carouselId, false);
               carousel.A00 = sectionInfo;
               carousel.A01 = characterList;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               carousels.add(carousel);
            }

            PersistentList carouselList = ExtensionsKt.toPersistentList(carousels);
            MutableStateFlow state = model.A04;
            Object current;
            MIz updated;
            do {
               current = state.getValue();
               MIz old = (MIz) current;
               LoF status = data.A00;
               int selectedTab = old.A00;
               boolean refreshing = old.A05;
               _1YP config = old.A01;
               Intrinsics.checkNotNull(headerList);
               Intrinsics.checkNotNull(carouselList);
               Intrinsics.checkNotNull(config);
               updated = new MIz(0);
               updated.A02 = status;
               updated.A04 = headerList;
               updated.A03 = carouselList;
               updated.A00 = selectedTab;
               updated.A05 = refreshing;
               updated.A01 = config;
            } while (!KdB.A1b(current, updated, state));
            break;
         }
         case 61: {
            String query = (String) value;
            ViewModel model = (ViewModel) this.target;
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
            // Each query launches a new Kfu coroutine in the view model's scope, so that work is
            // cancelled when the view model is cleared.
            _1Ui.A07(new Kfu(model, query, null, 9), viewModelScope);
            break;
         }
         case 62: {
            N7L frame;
            // Same resume protocol as branch 53 with frame tag 17; only the text A04 of each MJ7
            // is passed downstream.
            if (continuation instanceof N7L && ((N7L) continuation).$t == 17) {
               frame = (N7L) continuation;
               int pendingLabel = frame.A01;
               if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                  frame.A01 = pendingLabel - Integer.MIN_VALUE;
               } else {
                  frame = N7L.A01(this, continuation, 17);
               }
            } else {
               frame = N7L.A01(this, continuation, 17);
            }

            Object result = frame.A06;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.A01;
            if (label != 0) {
               if (label != 1) {
                  throw _17j.A0g();
               }

               ResultKt.throwOnFailure(result);
               break;
            }

            ResultKt.throwOnFailure(result);
            FlowCollector collector = (FlowCollector) this.target;
            String text = ((MJ7) value).A04;
            N7L.A04(frame);
            Object emitted = collector.emit(text, frame);
            if (emitted == suspended) {
               return suspended;
            }
            break;
         }
         case 63: {
            MJ7 state = (MJ7) value;
            LwU holder = ((Krf) this.target).A02;
            Intrinsics.checkNotNull(state);
            holder.A02 = state;
            break;
         }
         case 64: {
            N7L frame;
            // Same resume protocol as branch 53 with frame tag 19.
            if (continuation instanceof N7L && ((N7L) continuation).$t == 19) {
               frame = (N7L) continuation;
               int pendingLabel = frame.A01;
               if ((pendingLabel & Integer.MIN_VALUE) != 0) {
                  frame.A01 = pendingLabel - Integer.MIN_VALUE;
               } else {
                  frame = N7L.A01(this, continuation, 19);
               }
            } else {
               frame = N7L.A01(this, continuation, 19);
            }

            Object result = frame.A06;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.A01;
            if (label != 0) {
               if (label != 1) {
                  throw _17j.A0g();
               }

               ResultKt.throwOnFailure(result);
               break;
            }

            ResultKt.throwOnFailure(result);
            FlowCollector collector = (FlowCollector) this.target;
            Xtj outcome = (Xtj) value;
            Lrr event;
            // A success becomes Li7 with the non-null image list, a failure Li6 with the non-null
            // ImagineError; other Xtj subtypes throw.
            if (outcome instanceof _87j) {
               List images = (List) ((_87j) outcome).A00;
               Intrinsics.checkNotNull(images);
               Li7 loaded = new Li7();
               event = loaded;
               loaded.A00 = images;
            } else {
               if (!(outcome instanceof Lhd)) {
                  throw _17j.A1A();
               }

               ImagineError error = (ImagineError) ((Lhd) outcome).A00;
               Intrinsics.checkNotNull(error);
               Li6 failed = new Li6();
               event = failed;
               failed.A00 = error;
            }

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            N7L.A03(frame);
            // Emission goes through N7L.A00 with the event, frame and collector rather than a
            // direct emit; a suspended result is passed back up.
            Object emitted = N7L.A00(event, frame, collector, 0, 1);
            if (emitted == suspended) {
               return suspended;
            }
            break;
         }
         // Branches 65 and 66 share one reducer: the flag is stored and submit is disabled while
         // it is true or when prompt text and image are both empty. E.g. false, "" and no image
         // gives true; false with "cat" gives false.
         case 65:
         case 66: {
            boolean loading = _001.A1U(value);
            MutableStateFlow state = ((CanvasCreationViewModel) this.target).A0K;
            Object current;
            MJ9 ui;
            boolean submitDisabled;
            CharSequence prompt;
            MIV image;
            MIV previousImage;
            List suggestions;
            ImageAspectRatio ratio;
            String style;
            boolean retryEnabled;
            boolean expanded;
            boolean quotaReached;
            do {
               current = state.getValue();
               ui = (MJ9) current;
               submitDisabled = loading || ui.A03.length() == 0 && ui.A00 == null;
               prompt = ui.A03;
               image = ui.A00;
               previousImage = ui.A01;
               suggestions = ui.A06;
               ratio = ui.A02;
               style = ui.A04;
               retryEnabled = ui.A07;
               expanded = ui.A0B;
               quotaReached = ui.A0A;
            } while (!state.compareAndSet(current, MJ9.A00(image, previousImage, ratio, prompt, style, ui.A05, suggestions,
                  loading, submitDisabled, retryEnabled, expanded, quotaReached)));
            break;
         }
         case 67: {
            NE3 icebreakerState = (NE3) value;
            // MwQ replaces the suggestions and records its A00 in the logger's A03 before the
            // state update; MwS and MwR clear the suggestions; MwO, MwN and MwP are accepted
            // without change; any other NE3 throws.
            if (icebreakerState instanceof MwQ) {
               CanvasCreationViewModel model = (CanvasCreationViewModel) this.target;
               MUt logger = model.A02;
               MwQ loaded = (MwQ) icebreakerState;
               logger.A03 = loaded.A00;
               MutableStateFlow state = model.A0K;
               Object current;
               MJ9 ui;
               List suggestions;
               CharSequence prompt;
               boolean loading;
               boolean submitDisabled;
               MIV image;
               MIV previousImage;
               ImageAspectRatio ratio;
               String style;
               boolean retryEnabled;
               boolean expanded;
               boolean quotaReached;
               do {
                  current = state.getValue();
                  ui = (MJ9) current;
                  suggestions = loaded.A01;
                  prompt = ui.A03;
                  loading = ui.A08;
                  submitDisabled = ui.A09;
                  image = ui.A00;
                  previousImage = ui.A01;
                  ratio = ui.A02;
                  style = ui.A04;
                  retryEnabled = ui.A07;
                  expanded = ui.A0B;
                  quotaReached = ui.A0A;
               } while (!state.compareAndSet(current, MJ9.A00(image, previousImage, ratio, prompt, style, ui.A05, suggestions,
                     loading, submitDisabled, retryEnabled, expanded, quotaReached)));
               break;
            }

            if (!(icebreakerState instanceof MwS) && !(icebreakerState instanceof MwR)) {
               if (!(icebreakerState instanceof MwO) && !(icebreakerState instanceof MwN)
                     && !(icebreakerState instanceof MwP)) {
                  throw _17j.A1A();
               }
               break;
            }

            MutableStateFlow state = ((CanvasCreationViewModel) this.target).A0K;
            Object current;
            MJ9 ui;
            EmptyList noSuggestions;
            CharSequence prompt;
            boolean loading;
            boolean submitDisabled;
            MIV image;
            MIV previousImage;
            ImageAspectRatio ratio;
            String style;
            boolean retryEnabled;
            boolean expanded;
            boolean quotaReached;
            do {
               current = state.getValue();
               ui = (MJ9) current;
               noSuggestions = EmptyList.INSTANCE;
               prompt = ui.A03;
               loading = ui.A08;
               submitDisabled = ui.A09;
               image = ui.A00;
               previousImage = ui.A01;
               ratio = ui.A02;
               style = ui.A04;
               retryEnabled = ui.A07;
               expanded = ui.A0B;
               quotaReached = ui.A0A;
            } while (!state.compareAndSet(current, MJ9.A00(image, previousImage, ratio, prompt, style, ui.A05, noSuggestions,
                  loading, submitDisabled, retryEnabled, expanded, quotaReached)));
            break;
         }
         case 68: {
            MIV generation = (MIV) value;
            if (generation != null) {
               List results = generation.A01;
               boolean allFailed = false;
               // allFailed needs at least one result with every result's A03 equal to _0R2.A0C; an
               // empty list never counts as all failed.
               if (!results.isEmpty()) {
                  allFailed = true;
                  for (MTw result : (List<MTw>) results) {
                     if (result.A03 != _0R2.A0C) {
                        allFailed = false;
                        break;
                     }
                  }
               }

               MTw firstResult = (MTw) CollectionsKt.firstOrNull(results);
               ImagineError error;
               if (firstResult != null) {
                  error = firstResult.A02;
               } else {
                  error = null;
               }

               if (allFailed) {
                  // The NUX case needs both a NoMEmuProfile error on the first result and A0P set
                  // on the model.
                  boolean showMEmuNux = error instanceof ImagineError$NoMEmuProfile && ((CanvasCreationViewModel) this.target).A0P;
                  boolean quotaExhausted = error instanceof ImagineError$QuotaExhausted;
                  CanvasCreationViewModel model = (CanvasCreationViewModel) this.target;
                  MutableStateFlow state = model.A0K;
                  // Whether an earlier image existed is read before the update below clears that
                  // slot, since the snackbar decision needs the pre-update value.
                  boolean hadPreviousImage = _001.A1S(((MJ9) state.getValue()).A01);
                  Object current;
                  MJ9 ui;
                  MIV previousImage;
                  boolean submitDisabled;
                  boolean retryEnabled;
                  CharSequence prompt;
                  boolean loading;
                  List suggestions;
                  ImageAspectRatio ratio;
                  String style;
                  boolean expanded;
                  do {
                     current = state.getValue();
                     ui = (MJ9) current;
                     previousImage = ui.A01;
                     boolean noPreviousImage = previousImage == null;
                     // On total failure the earlier image A01 becomes current again and the
                     // earlier slot is emptied. Submit stays disabled while loading, when there is
                     // no prompt and no earlier image, or on quota exhaustion with no earlier
                     // image; retry is offered unless the NUX or quota case applies.
                     submitDisabled = ui.A08 || ui.A03.length() == 0 && noPreviousImage || quotaExhausted && noPreviousImage;
                     retryEnabled = !showMEmuNux && !quotaExhausted;
                     prompt = ui.A03;
                     loading = ui.A08;
                     suggestions = ui.A06;
                     ratio = ui.A02;
                     style = ui.A04;
                     expanded = ui.A0B;
                  } while (!state.compareAndSet(current, MJ9.A00(previousImage, null, ratio, prompt, style, ui.A05, suggestions,
                        loading, submitDisabled, retryEnabled, expanded, quotaExhausted)));

                  // Only one follow-up runs, in order of priority: the NUX event with the prompt
                  // text, then the quota callback, then a snackbar when an earlier image existed.
                  if (showMEmuNux) {
                     MutableStateFlow events = model.A0J;
                     Object previousEvent;
                     Li4 event;
                     do {
                        previousEvent = events.getValue();
                        String promptText = ((MJ9) state.getValue()).A03.toString();
                        Intrinsics.checkNotNull(promptText);
                        event = new Li4();
                        event.A00 = promptText;
                     } while (!KdB.A1b(previousEvent, event, events));
                     break;
                  }

                  if (quotaExhausted) {
                     model.A08.EGq();
                     break;
                  }

                  if (hadPreviousImage) {
                     MPd snackbar = model.A07;
                     String message = model.A00.getString(2132029179);
                     N9M action = KdB.A1J(model, 36);
                     snackbar.A01(new MQf(message, action));
                  }
                  break;
               }
            }

            CanvasCreationViewModel model = (CanvasCreationViewModel) this.target;
            MutableStateFlow state = model.A0K;
            Object current;
            MJ9 ui;
            boolean submitDisabled;
            CharSequence prompt;
            boolean loading;
            MIV previousImage;
            List suggestions;
            ImageAspectRatio ratio;
            String style;
            boolean expanded;
            boolean quotaReached;
            do {
               current = state.getValue();
               ui = (MJ9) current;
               // Any other generation, including null, becomes the current image with retry off;
               // submit is disabled while loading or when the prompt is empty and there is no
               // generation.
               submitDisabled = ui.A08 || ui.A03.length() == 0 && generation == null;
               prompt = ui.A03;
               loading = ui.A08;
               previousImage = ui.A01;
               suggestions = ui.A06;
               ratio = ui.A02;
               style = ui.A04;
               expanded = ui.A0B;
               quotaReached = ui.A0A;
            } while (!state.compareAndSet(current, MJ9.A00(generation, previousImage, ratio, prompt, style, ui.A05, suggestions,
                  loading, submitDisabled, false, expanded, quotaReached)));

            // A08.Df7 is called at most once per generation, when any result has status _0R2.A01.
            if (generation != null) {
               Iterator iterator = generation.A01.iterator();
               while (iterator.hasNext()) {
                  if (((MTw) iterator.next()).A03 == _0R2.A01) {
                     model.A08.Df7();
                     break;
                  }
               }
            }
            break;
         }
         case 69: {
            NE3 icebreakerState = (NE3) value;
            MutableStateFlow state = ((CanvasIcebreakersViewModel) this.target).A0F;
            Object current;
            M04 updated;
            do {
               current = state.getValue();
               M04 old = (M04) current;
               Object icebreakers;
               if (icebreakerState instanceof MwO) {
                  MwO loaded = (MwO) icebreakerState;
                  List suggestions = loaded.A01;
                  Lym source = loaded.A00;
                  Intrinsics.checkNotNull(suggestions);
                  Intrinsics.checkNotNull(source);
                  MwO copy = new MwO();
                  icebreakers = copy;
                  copy.A01 = suggestions;
                  copy.A00 = source;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               } else {
                  // Any state other than MwO or MwS is stored as MwR.A00.
                  icebreakers = icebreakerState instanceof MwS ? MwS.A00 : MwR.A00;
               }

               NE3 newState = (NE3) icebreakers;
               ImageAspectRatio ratio = old.A00;
               String prompt = old.A02;
               String style = old.A03;
               boolean loading = old.A04;
               boolean expanded = old.A05;
               _17m.A1D(newState, ratio, prompt, style);
               updated = new M04();
               updated.A01 = newState;
               updated.A00 = ratio;
               updated.A02 = prompt;
               updated.A03 = style;
               updated.A04 = loading;
               updated.A05 = expanded;
            } while (!KdB.A1b(current, updated, state));
            break;
         }
         case 70: {
            boolean refreshing = _001.A1U(value);
            MutableStateFlow state = ((InspirationViewModel) this.target).A0E;
            Object current;
            MQz ui;
            Lrs content;
            boolean loading;
            // Only the refresh flag in the third position changes; content, loading and the
            // remaining fields are carried over from the current value.
            do {
               current = state.getValue();
               ui = (MQz) current;
               content = ui.A00;
               loading = ui.A02;
            } while (!state.compareAndSet(current, MQz.A00(content, ui.A01, refreshing, loading, ui.A03)));
            break;
         }
         case 71: {
            NE3 inspirationState = (NE3) value;
            InspirationViewModel model = (InspirationViewModel) this.target;
            MutableStateFlow state = model.A0E;
            Object current;
            MQz ui;
            Lrs content;
            boolean refreshing;
            boolean loading;
            do {
               current = state.getValue();
               ui = (MQz) current;
               // MwN content becomes LiA with the list and selected index from
               // InspirationViewModel.A01; MwS becomes LiD.A00; MwP becomes LiB with its page A00;
               // anything else becomes LiC.A00.
               if (inspirationState instanceof MwN) {
                  Pair pair = InspirationViewModel.A01(model, ((MwN) inspirationState).A00);
                  List first = (List) pair.getFirst();
                  int selected = DGV.A03(pair.getSecond(), first);
                  LiA loaded = new LiA();
                  content = loaded;
                  loaded.A01 = first;
                  loaded.A00 = selected;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               } else if (inspirationState instanceof MwS) {
                  content = LiD.A00;
               } else if (!(inspirationState instanceof MwP)) {
                  content = LiC.A00;
               } else {
                  MwP paged = (MwP) inspirationState;
                  Pair pair = InspirationViewModel.A01(model, paged.A01);
                  List first = (List) pair.getFirst();
                  int selected = DGV.A04(pair);
                  int page = paged.A00;
                  Intrinsics.checkNotNull(first);
                  LiB loaded = new LiB();
                  content = loaded;
                  loaded.A02 = first;
                  loaded.A00 = selected;
                  loaded.A01 = page;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               }

               refreshing = ui.A04;
               loading = ui.A02;
            } while (!state.compareAndSet(current, MQz.A00(content, ui.A01, refreshing, loading, ui.A03)));
            break;
         }
         case 72: {
            Lrp event = (Lrp) value;
            if (event instanceof Li1) {
               Lkk fragment = (Lkk) this.target;
               Li1 open = (Li1) event;
               String prompt = open.A01;
               // An Li1 with a non-empty prompt is handed to NHH.Am8; a null or empty prompt goes
               // straight to Lkk.A01.
               if (prompt != null && prompt.length() != 0) {
                  ((NHH) Ll1.A01(fragment).A0B.getValue()).Am8(KfW.A01(open, fragment, 88));
               } else {
                  Lkk.A01(open, fragment);
               }
            } else if (event instanceof Li0) {
               Li0 edit = (Li0) event;
               String prompt = edit.A00;
               String style = edit.A01;
               Lkk fragment = (Lkk) this.target;
               Ll1 host = Ll1.A01(fragment);
               Mx7 callback = new Mx7(fragment, prompt, style);
               // The editor opens only while the host is added and its launcher exists; otherwise
               // nothing opens, but the event is still marked consumed below.
               if (host.isAdded()) {
                  NE6 launcher = host.A01;
                  if (launcher != null) {
                     Context context = host.requireContext();
                     Lqj entryPoint = Lqj.A04;
                     Lazy arguments = host.A0A;
                     String sessionId = KdB.A0k(arguments).A0N;
                     String threadId = KdB.A0k(arguments).A0B;
                     Integer defaultType = _0R2.A00;
                     EmptyList noItems = EmptyList.INSTANCE;
                     LmP mode = LmP.MODE_DEFAULT;
                     // The params use the default mode, no preselected items and the session and
                     // thread ids from the host arguments; the boolean flags are positional, so
                     // their order must match the constructor.
                     ImagineMEmuParams params = new ImagineMEmuParams(entryPoint,
                           null, mode, null, defaultType, defaultType, null,
                           sessionId, threadId, null, null, null, noItems, null,
                           false, false, false, false, false, true,
                           true, false, false, false, false, true);
                     MUy.A03(context, null, ((MwZ) launcher).A00, params, callback);
                  }
               }
            } else if (!(event instanceof Lhz) && !(event instanceof Li2)) {
               throw _17j.A1A();
            }

            CanvasIcebreakersViewModel model = (CanvasIcebreakersViewModel) ((Lkk) this.target).A01.getValue();
            Intrinsics.checkNotNull(event);
            MutableStateFlow pendingEvent = model.A0D;
            // The event is consumed only when the pending value still equals the handled event; a
            // different pending event is left for its own collection.
            if (Intrinsics.areEqual(pendingEvent.getValue(), event)) {
               // mark the handled event as consumed
               while (!pendingEvent.compareAndSet(pendingEvent.getValue(), Li2.A00)) {}
            }
            break;
         }
         case 73: {
            MQf message = (MQf) value;
            Ljl fragment = (Ljl) this.target;
            if (message != null) {
               View view = fragment.getView();
               if (view != null) {
                  Context context = view.getContext();
                  if (context != null) {
                     String text = message.A00;
                     // Null message text falls back to KdC.A0y; the action label is shown only
                     // when the message has an action A01.
                     String shownText = text == null ? KdC.A0y(context) : text;
                     String actionLabel = context.getString(2132029142);
                     String actionText = message.A01 == null ? null : actionLabel;
                     Ljl.A02(fragment, new NBm(shownText, actionText, 2, message));
                  }
               }
            }
            break;
         }
         case 74: {
            MQb message = (MQb) value;
            Lkz fragment = (Lkz) this.target;
            if (message != null) {
               View view = fragment.getView();
               if (view != null) {
                  Context context = view.getContext();
                  if (context != null) {
                     String text = message.A00;
                     String shownText = text == null ? KdC.A0y(context) : text;
                     String actionLabel = context.getString(2132029142);
                     String actionText = message.A01 == null ? null : actionLabel;
                     // Same as branch 73 for MQb messages, with type 3 passed to NBm.
                     Lkz.A02(fragment, new NBm(shownText, actionText, 3, message));
                  }
               }
            }
            break;
         }
         case 75: {
            Lrt event = (Lrt) value;
            if (event instanceof LiG) {
               Fragment fragment = (Fragment) this.target;
               Ll2 host = Ll2.A01(fragment);
               LiG open = (LiG) event;
               String prompt = open.A01;
               // LiG opens through Ll2.A02 with its A00, prompt and A02, plus an Mx4 callback
               // bound to the fragment.
               Ll2.A02(host, open.A00, new Mx4(fragment, 4), prompt, null, open.A02);
            } else if (event instanceof LiF) {
               String prompt = ((LiF) event).A00;
               Fragment fragment = (Fragment) this.target;
               Ll2 host = Ll2.A01(fragment);
               Mx6 callback = new Mx6(prompt, fragment, 1);
               NE6 launcher = host.A01;
               if (launcher != null) {
                  Context context = host.requireContext();
                  Lqj entryPoint = Lqj.A04;
                  Lazy arguments = host.A08;
                  String sessionId = KdB.A0k(arguments).A0N;
                  String threadId = KdB.A0k(arguments).A0B;
                  Integer defaultType = _0R2.A00;
                  EmptyList noItems = EmptyList.INSTANCE;
                  LmP mode = LmP.MODE_DEFAULT;
                  ImagineMEmuParams params = new ImagineMEmuParams(entryPoint,
                        null, mode, null, defaultType, defaultType, null,
                        sessionId, threadId, null, null, null, noItems, null,
                        false, false, false, false, false, true,
                        true, false, false, false, false, true);
                  MUy.A03(context, null, ((MwZ) launcher).A00, params, callback);
               }
            } else if (event instanceof LiE) {
               String prompt = ((LiE) event).A00;
               // A null LiE prompt does nothing; otherwise Ll2's A0Q gets the prompt and a KdB.A1I
               // callback.
               if (prompt != null) {
                  Fragment fragment = (Fragment) this.target;
                  Ll2.A01(fragment).A0Q(prompt, KdB.A1I(fragment, 32));
               }
            } else if (!(event instanceof LiH)) {
               throw _17j.A1A();
            }

            // Unlike branch 72, the view model comes from Lkl's A01, so the target must be an Lkl
            // as well as a Fragment; consumption writes LiH.A00.
            InspirationViewModel model = (InspirationViewModel) ((Lkl) this.target).A01.getValue();
            Intrinsics.checkNotNull(event);
            MutableStateFlow pendingEvent = model.A0D;
            if (Intrinsics.areEqual(pendingEvent.getValue(), event)) {
               // mark the handled event as consumed
               while (!pendingEvent.compareAndSet(pendingEvent.getValue(), LiH.A00)) {}
            }
            break;
         }
         case 76: {
            MQi event = (MQi) value;
            LlG fragment = (LlG) this.target;
            M4b action = event.A00;
            // LlU reruns N96 through A0N; LlT optionally logs acceptance, resets NUX and
            // generation, and cancels A0O; LlW runs A0G, cancels A0O, logs a drop-off and calls
            // A0J; other actions are ignored.
            if (action instanceof LlU) {
               fragment.A0N(new N96(fragment, null, 48));
               break;
            }

            if (action instanceof LlT) {
               if (((LlT) action).A00) {
                  MSz.A00(fragment.A07, "nux_accepted");
               }

               Kru nuxViewModel = fragment.A0G;
               if (nuxViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("nuxViewModel");
                  throw ExceptionFactory.createAndThrow();
               }

               nuxViewModel.A0I(false);
               KrS generationViewModel = fragment.A0A;
               if (generationViewModel == null) {
                  Hfd.A1B();
                  throw ExceptionFactory.createAndThrow();
               }

               // The generation reset runs before A0O is cancelled; a null job means none is
               // running.
               generationViewModel.A0D();
               Job job = fragment.A0O;
               if (job != null) {
                  job.cancel(null);
               }
               break;
            }

            if (action instanceof LlW) {
               Kru nuxViewModel = fragment.A0G;
               if (nuxViewModel == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("nuxViewModel");
                  throw ExceptionFactory.createAndThrow();
               }

               nuxViewModel.A0G();
               Job job = fragment.A0O;
               if (job != null) {
                  job.cancel(null);
               }

               MSz.A01(fragment.A07, "dropped_off_from_nux_screen");
               fragment.A0J();
            }
            break;
         }
         case 77: {
            LxZ state = (LxZ) value;
            ((KrS) this.target).A0B = state;
            break;
         }
         case 78: {
            Lrv state = (Lrv) value;
            ((KrS) this.target).A0C = state;
            break;
         }
         case 79: {
            NE5 icebreakers = (NE5) value;
            KrS model = (KrS) this.target;
            // Icebreakers update the screen only while it is in Lie; the expanded flag is taken
            // from A0f.
            if (model.A0B instanceof Lie) {
               boolean expanded = model.A0f;
               Intrinsics.checkNotNull(icebreakers);
               KrS.A04(model, new Lie(icebreakers, expanded), false);
            }
            break;
         }
         case 80: {
            MIi generation = (MIi) value;
            KrS model = (KrS) this.target;
            LxZ currentState = model.A0B;
            // Ignored unless the current state is Lig; every result below is written back as a new
            // Lig.
            if (currentState instanceof Lig) {
               MIi updatedGeneration = null;
               LpK source;
               MQt firstItem;
               ImagineGeneratedMedia firstMedia;
               if (generation != null
                     && (firstItem = (MQt) CollectionsKt.firstOrNull(generation.A02)) != null
                     && (firstMedia = firstItem.A01) != null) {
                  source = firstMedia.A01;
               } else {
                  source = null;
               }

               // The MEMU flag comes from the first item's media source; a null generation, empty
               // item list or missing media gives false.
               boolean isMEmu = _001.A1V(source, LpK.MEMU);
               model.A05.A0D(model.A0L, isMEmu);
               String requestId;
               Integer firstStatus;
               if (generation != null) {
                  requestId = generation.A01;
                  List items = generation.A02;
                  int failedCount = 0;
                  Iterator iterator = items.iterator();
                  while (iterator.hasNext()) {
                     // failedCount counts items with status _0R2.A0C; the < 0 test only trips on
                     // int overflow.
                     if (KdB.A0j(iterator).A02 == _0R2.A0C && ++failedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw ExceptionFactory.createAndThrow();
                     }
                  }

                  // allFailed compares the failure count with the generation's expected count A00
                  // through _001.A1O.
                  boolean allFailed = _001.A1O(failedCount, generation.A00);
                  MQt first = (MQt) CollectionsKt.firstOrNull(items);
                  ImagineError error;
                  if (first != null) {
                     error = first.A00;
                  } else {
                     error = null;
                  }

                  boolean showMEmuNux = allFailed && model.A0i && error instanceof ImagineError$NoMEmuProfile;
                  boolean unknownError = false;
                  F2r retry = null;
                  // A retry action exists only for an all-failed Unknown error whose A01 is true.
                  if (allFailed && error instanceof ImagineError$Unknown) {
                     unknownError = true;
                     if (((ImagineError$Unknown) error).A01) {
                        retry = new F2r(model, requestId, 1, isMEmu);
                     }
                  }

                  MQt withImage = null;
                  for (Object element : items) {
                     ImagineGeneratedMedia media = ((MQt) element).A01;
                     if (media == null) {
                        continue;
                     }

                     String uri = media.A0I;
                     // The first item whose media uri is non-null and passes the !FBM.A17 test
                     // supplies the image uri.
                     if (uri != null && !FBM.A17(uri)) {
                        withImage = (MQt) element;
                        break;
                     }
                  }

                  String imageUri;
                  ImagineGeneratedMedia media;
                  if (withImage != null && (media = withImage.A01) != null) {
                     imageUri = media.A0I;
                  } else {
                     imageUri = null;
                  }

                  if (showMEmuNux) {
                     KrS.A06(model, new Liz(null, requestId, null, false));
                  } else {
                     // Message priority: the Unknown error's text with its retry, then a generic
                     // failure (its retry is always null here), then the image uri; with none of
                     // these nothing is queued.
                     MQb message = null;
                     if (unknownError) {
                        String errorMessage = ((ImagineError$Unknown) error).A00;
                        message = new MQb(errorMessage, retry);
                     } else if (allFailed) {
                        message = new MQb(null, retry);
                     } else if (imageUri != null) {
                        message = new MQb(imageUri, null);
                     }

                     if (message != null) {
                        // Messages queue in A01; only a message that arrives to an empty queue is
                        // shown at once via MOS.A00, later ones wait behind it.
                        MOS queue = model.A0A;
                        AbstractCollection pending = queue.A01;
                        boolean empty = pending.isEmpty();
                        pending.add(message);
                        if (empty) {
                           MOS.A00(message, queue);
                        }
                     }
                  }

                  MQt firstAfter = (MQt) CollectionsKt.firstOrNull(items);
                  if (firstAfter != null) {
                     firstStatus = firstAfter.A02;
                  } else {
                     firstStatus = null;
                  }
               } else {
                  requestId = null;
                  firstStatus = null;
               }

               Integer succeeded = _0R2.A01;
               boolean completed = false;
               // completed is true only when the first item's status is _0R2.A01; then A0B records
               // the request and A0J.Df7 runs.
               if (firstStatus == succeeded) {
                  completed = true;
                  KrS.A0B(model, requestId, null, false, ((MRA) model.A0X.getValue()).A03);
                  model.A0J.Df7();
               }

               Lig result = (Lig) currentState;
               // The stored Lig gets a copy of the generation with the current saved flag from
               // A0Z, or null when no generation came.
               if (generation != null) {
                  boolean saved = FBF.A1Y(model.A0Z);
                  String id = generation.A01;
                  List items = generation.A02;
                  int expectedCount = generation.A00;
                  updatedGeneration = new MIi(id, items, expectedCount, saved);
               }

               String prompt = result.A01;
               boolean expanded = result.A02;
               KrS.A04(model, new Lig(updatedGeneration, prompt, completed, expanded), false);
            }
            break;
         }
         case 81: {
            Lz4 update = (Lz4) value;
            MutableStateFlow state = ((KrS) this.target).A0V;
            Object current;
            LxZ next;
            do {
               current = state.getValue();
               next = (LxZ) current;
               // Only an Lih state takes the new items; any other state is written back unchanged.
               if (next instanceof Lih) {
                  Lih selection = (Lih) next;
                  List items = update.A01;
                  String prompt = selection.A01;
                  String style = selection.A00;
                  boolean expanded = selection.A03;
                  _17l.A1C(prompt, style, items);
                  next = Lih.A00(prompt, style, items, expanded);
               }
            } while (!state.compareAndSet(current, next));
            break;
         }
         case 82: {
            LzS sticker = (LzS) value;
            if (sticker != null) {
               KrS model = (KrS) this.target;
               // Two flag checks gate this; an Lif state becomes a picker with the sticker
               // selected and the model's prompt, while other states stay as they are.
               if (_17j.A1Y(KdB.A0R(model.A03), 36318969304660015L)) {
                  MutableStateFlow state = model.A0V;
                  Object current;
                  Object next;
                  do {
                     current = state.getValue();
                     next = current;
                     if (current instanceof Lif && _17j.A1Y(KdB.A0R(model.A03), 36318969305184311L)) {
                        Mv2 selected = new Mv2();
                        selected.A00 = sticker;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        String prompt = model.A0K;
                        Lif picker = new Lif(0);
                        next = picker;
                        picker.A00 = selected;
                        picker.A01 = prompt;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     }
                  } while (!state.compareAndSet(current, next));
               }
            }
            break;
         }
         case 83: {
            boolean visible = _001.A1U(value);
            KrS model = (KrS) this.target;
            LxZ state = model.A0B;
            // Becoming visible in Lie or Lih opens an Lif picker with nothing selected; becoming
            // hidden in Lif calls A0F; other combinations do nothing, and the STICKER_CREATION
            // feature never takes this path.
            if (_17j.A1Y(KdB.A0R(model.A03), 36318969304660015L) && model.A0E != ImagineFeature.STICKER_CREATION) {
               if (state instanceof Lie && visible || state instanceof Lih && visible) {
                  Mv3 noSelection = Mv3.A00;
                  Lif picker = new Lif(0);
                  picker.A00 = noSelection;
                  picker.A01 = null;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  KrS.A04(model, picker, false);
               } else if (state instanceof Lif && !visible) {
                  model.A0F();
               }
            }
            break;
         }
         case 84:
            // Only NoMEmuProfile errors reach the callback, as a new Lix; other values are
            // ignored.
            if (value instanceof ImagineError$NoMEmuProfile) {
               Function1 callback = ((KrQ) this.target).A0B;
               Lix event = new Lix(0);
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               callback.invoke(event);
            }
            break;
         case 85: {
            NE5 icebreakers = (NE5) value;
            MutableStateFlow state = ((KrE) this.target).A0E;
            Object current;
            Lzm updated;
            do {
               current = state.getValue();
               Lzm old = (Lzm) current;
               ImageAspectRatio ratio = old.A00;
               String prompt = old.A02;
               boolean loading = old.A03;
               _17l.A1C(icebreakers, ratio, prompt);
               updated = new Lzm();
               updated.A01 = icebreakers;
               updated.A00 = ratio;
               updated.A02 = prompt;
               updated.A03 = loading;
            } while (!KdB.A1b(current, updated, state));
            break;
         }
         case 86: {
            LzS sticker = (LzS) value;
            KrU model = (KrU) this.target;
            MutableStateFlow state = model.A0B;
            Object current;
            MIj ui;
            Mv2 selected;
            String prompt;
            do {
               current = state.getValue();
               ui = (MIj) current;
               // A null sticker leaves the loop at once without writing any state.
               if (sticker == null) {
                  break;
               }

               selected = new Mv2();
               selected.A00 = sticker;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               prompt = model.A07;
            } while (!KdB.A1b(current, MIj.A00(selected, ui.A02, prompt, ui.A03), state));
            break;
         }
         case 87: {
            MIi generation = (MIi) value;
            KrV model = (KrV) this.target;
            boolean hasMEmu = false;
            if (generation != null) {
               // The MEMU check looks only at items returned by _33n.A12 for the model's A07.A00
               // and stops at the first media whose source A01.A00() is true.
               List items = _33n.A12(generation.A02, model.A07.A00);
               if (items != null) {
                  Iterator iterator = items.iterator();
                  while (iterator.hasNext()) {
                     ImagineGeneratedMedia media = KdB.A0j(iterator).A01;
                     if (media != null && media.A01.A00()) {
                        hasMEmu = true;
                        break;
                     }
                  }
               }
            }

            // Without a generation the logging key is built from "user_generated".
            model.A02.A0D(KrV.A00(model, generation != null ? generation.A01 : "user_generated"), hasMEmu);
            MutableStateFlow state = model.A0E;
            Object current;
            List items;
            int selectedIndex;
            ImageAspectRatio ratio;
            boolean loading;
            boolean saved;
            boolean shared;
            String prompt;
            String style;
            boolean retryEnabled;
            boolean expanded;
            do {
               current = state.getValue();
               MJ8 ui = (MJ8) current;
               // A null generation clears the items to an empty list; the other fields are copied
               // and the prompt must be non-null.
               items = generation != null ? generation.A02 : EmptyList.INSTANCE;
               selectedIndex = ui.A00;
               ratio = ui.A01;
               loading = ui.A06;
               saved = ui.A09;
               shared = ui.A08;
               prompt = ui.A03;
               style = ui.A02;
               retryEnabled = ui.A05;
               expanded = ui.A0A;
               Intrinsics.checkNotNull(prompt);
            } while (!state.compareAndSet(current, new MJ8(ratio, prompt, style, items, selectedIndex, loading, saved,
                  shared, retryEnabled, expanded)));

            boolean allFailed;
            if (generation != null) {
               int failedCount = 0;
               Iterator iterator = generation.A02.iterator();
               while (iterator.hasNext()) {
                  if (KdB.A0j(iterator).A02 == _0R2.A0C && ++failedCount < 0) {
                     CollectionsKt.throwCountOverflow();
                     throw ExceptionFactory.createAndThrow();
                  }
               }

               // Here allFailed is an exact match of the failure count with A00, e.g. 4 failures
               // of 4 expected is true, 3 of 4 false; a null generation is false.
               allFailed = failedCount == generation.A00;
            } else {
               allFailed = false;
            }

            ImagineError error;
            MQt first;
            if (generation != null && (first = (MQt) CollectionsKt.firstOrNull(generation.A02)) != null) {
               error = first.A00;
            } else {
               error = null;
            }

            boolean unknownError = allFailed && error instanceof ImagineError$Unknown;
            boolean showMEmuNux = allFailed && MRy.A02(model.A01, model.A07) && error instanceof ImagineError$NoMEmuProfile;
            KfW retry;
            if (unknownError && ((ImagineError$Unknown) error).A01) {
               retry = KfW.A01(generation, model, 139);
            } else {
               retry = null;
            }

            String imageUri = null;
            boolean hasResult = false;
            if (generation != null) {
               List results = generation.A02;
               ArrayList uris = _33i.A02(results);
               Iterator iterator = results.iterator();
               while (iterator.hasNext()) {
                  ImagineGeneratedMedia media = KdB.A0j(iterator).A01;
                  uris.add(media != null ? media.A0I : null);
               }

               for (Object element : uris) {
                  String uri = (String) element;
                  if (uri != null && !FBM.A17(uri)) {
                     imageUri = uri;
                     break;
                  }
               }

               // hasResult is true when an image uri was found or, failing that, when any item
               // carries an error; it is stored in A0G before a message is chosen.
               if (imageUri != null && !FBM.A17(imageUri)) {
                  hasResult = true;
               } else {
                  Iterator errors = results.iterator();
                  while (errors.hasNext()) {
                     if (KdB.A0j(errors).A00 != null) {
                        hasResult = true;
                        break;
                     }
                  }
               }
            }

            model.A0G = hasResult;
            // The NUX event takes precedence and ends the branch before any message is queued.
            if (showMEmuNux) {
               String requestId = generation.A01;
               Liz nux = new Liz(null, requestId, null, false);
               model.A0A.invoke(nux);
               break;
            }

            MQb message;
            if (unknownError) {
               String errorMessage = ((ImagineError$Unknown) error).A00;
               message = new MQb(errorMessage, retry);
            } else if (imageUri != null) {
               message = new MQb(imageUri, null);
            } else {
               // With no Unknown error and no image, a message is queued only when everything
               // failed, with no text and no retry.
               if (!allFailed) {
                  break;
               }

               message = new MQb(null, null);
            }

            MOS queue = model.A06;
            AbstractCollection pending = queue.A01;
            boolean empty = pending.isEmpty();
            pending.add(message);
            if (empty) {
               MOS.A00(message, queue);
            }
            break;
         }
         case 88: {
            Lz4 update = (Lz4) value;
            KrB model = (KrB) this.target;
            List items = update.A01;
            // items keeps the full list for the state update and failure checks, while the MEMU
            // check looks only at the filtered list.
            List filtered = _33n.A12(items, model.A07.A00);
            boolean hasMEmu = false;
            Iterator mediaIterator = filtered.iterator();
            while (mediaIterator.hasNext()) {
               ImagineGeneratedMedia media = KdB.A0j(mediaIterator).A01;
               if (media != null && media.A01.A00()) {
                  hasMEmu = true;
                  break;
               }
            }

            model.A02.A0D("suggested", hasMEmu);
            MutableStateFlow state = model.A0J;
            Object current;
            M0C updated;
            do {
               current = state.getValue();
               M0C old = (M0C) current;
               String prompt = old.A03;
               String style = old.A02;
               ImageAspectRatio ratio = old.A00;
               String source = old.A01;
               boolean loading = old.A05;
               boolean expanded = old.A06;
               _17m.A1D(prompt, style, items, ratio);
               Intrinsics.checkNotNull(source);
               updated = new M0C();
               updated.A03 = prompt;
               updated.A02 = style;
               updated.A04 = items;
               updated.A00 = ratio;
               updated.A01 = source;
               updated.A05 = loading;
               updated.A06 = expanded;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } while (!state.compareAndSet(current, updated));

            boolean allFailed = false;
            if (!items.isEmpty()) {
               allFailed = true;
               Iterator iterator = items.iterator();
               while (iterator.hasNext()) {
                  if (KdB.A0j(iterator).A02 != _0R2.A0C) {
                     allFailed = false;
                     break;
                  }
               }
            }

            MQt first = (MQt) CollectionsKt.firstOrNull(items);
            ImagineError error;
            if (first != null) {
               error = first.A00;
            } else {
               error = null;
            }

            boolean unknownError = allFailed && error instanceof ImagineError$Unknown;
            boolean showMEmuNux = allFailed && MRy.A02(model.A01, model.A07) && error instanceof ImagineError$NoMEmuProfile;
            boolean canRetry = unknownError && ((ImagineError$Unknown) error).A01;
            // The retry action is built first and then dropped unless the Unknown error allows
            // retry.
            NBW retry = NBW.A03(model, 66);
            if (!canRetry) {
               retry = null;
            }

            ArrayList uris = _33i.A02(items);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
               ImagineGeneratedMedia media = KdB.A0j(iterator).A01;
               uris.add(media != null ? media.A0I : null);
            }

            String imageUri = null;
            for (Object element : uris) {
               String uri = (String) element;
               if (uri != null && !FBM.A17(uri)) {
                  imageUri = uri;
                  break;
               }
            }

            // spotlightItem must be set before a NUX can be shown; otherwise this throws.
            if (showMEmuNux) {
               SpotlightItem item = model.A08;
               if (item == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("spotlightItem");
                  throw ExceptionFactory.createAndThrow();
               }

               // The NUX payload spans index 0 to the value from _17j.A0D(items).
               int lastIndex = _17j.A0D(items);
               Liw nux = new Liw();
               nux.A02 = item;
               nux.A00 = 0;
               nux.A01 = lastIndex;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               model.A0D.invoke(nux);
               break;
            }

            MQb message;
            if (unknownError) {
               String errorMessage = ((ImagineError$Unknown) error).A00;
               message = new MQb(errorMessage, retry);
            } else if (imageUri != null) {
               message = new MQb(imageUri, null);
            } else {
               if (!allFailed) {
                  break;
               }

               message = new MQb(null, null);
            }

            MOS queue = model.A06;
            AbstractCollection pending = queue.A01;
            boolean empty = pending.isEmpty();
            pending.add(message);
            if (empty) {
               MOS.A00(message, queue);
            }
            break;
         }
         case 89: {
            MQf message = (MQf) value;
            Ljm fragment = (Ljm) this.target;
            if (message != null) {
               View view = fragment.getView();
               if (view != null) {
                  Context context = view.getContext();
                  if (context != null) {
                     String text = message.A00;
                     String shownText = text == null ? KdC.A0y(context) : text;
                     Function0 action = message.A01;
                     String actionLabel = context.getString(2132029142);
                     String actionText = action == null ? null : actionLabel;
                     // Unlike branches 73, 74 and 90, the NBm here gets the action text first,
                     // then the shown text, then the action itself rather than the message.
                     Ljm.A06(fragment, new NBm(actionText, shownText, 4, action));
                  }
               }
            }
            break;
         }
         case 90: {
            MQf message = (MQf) value;
            Ll0 fragment = (Ll0) this.target;
            if (message != null) {
               View view = fragment.getView();
               if (view != null) {
                  Context context = view.getContext();
                  if (context != null) {
                     String text = message.A00;
                     String shownText = text == null ? KdC.A0y(context) : text;
                     String actionLabel = context.getString(2132029142);
                     String actionText = message.A01 == null ? null : actionLabel;
                     Ll0.A06(fragment, new NBm(shownText, actionText, 5, message));
                  }
               }
            }
            break;
         }
         case 91: {
            boolean editing = _001.A1U(value);
            Ll0 fragment = (Ll0) this.target;
            LhH host = fragment;
            // The title resource follows the editing flag, and the flag passed to MWL.A03 just
            // before the final false is its inverse.
            String title = host.requireContext().getString(editing ? 2132029025 : 2132029148);
            MWL config = MWL.A03(null, KdB.A0r(fragment.A0A), null, null, title, null, 1073741806, 0L, !editing, false);
            host.A0L(config);
            break;
         }
         // Branches 92 and 93 hand the raw value to A03 on the target.
         case 92:
         case 93:
            ((_2PK) this.target).A03(value);
            break;
         case 94: {
            boolean enabled = _001.A1U(value);
            KrR model = (KrR) this.target;
            // The flag is stored on the model, and the state's last field becomes true while
            // enabled, else takes model.A04.A0Q.
            model.A0R = enabled;
            MutableStateFlow state = model.A0N;
            Object current;
            while (!state.compareAndSet(current = state.getValue(),
                  MVg.A04((MVg) current, null, null, null, 4194295, enabled ? true : model.A04.A0Q))) {}
            break;
         }
         case 95: {
            boolean loading = _001.A1U(value);
            KrJ model = (KrJ) this.target;
            MutableStateFlow state = model.A0E;
            // Both outcomes rewrite the state with a string picked by the flag; only the
            // non-loading case passes true, in the fifth of the six trailing flags.
            if (loading) {
               Object current;
               while (!state.compareAndSet(current = state.getValue(),
                     MRJ.A01(null, null, (MRJ) current, null, null, model.A00.getString(2132029131),
                           null, 0.0F, 1834495, false, false, false, false, false, false))) {}
               break;
            }

            Object current;
            while (!state.compareAndSet(current = state.getValue(),
                  MRJ.A01(null, null, (MRJ) current, null, null, model.A00.getString(2132029132),
                        null, 0.0F, 1834495, false, false, false, false, true, false))) {}
            break;
         }
         case 96:
         case 97: {
            LnJ dialog = (LnJ) value;
            MPR dialogs;
            // Branch 96 sends the photo-validation failure dialog straight to MPR.A01 with the
            // fragment view; every other dialog, and all of branch 97, goes through the numbered
            // switch below.
            if (this.$t == 96) {
               LnJ validationFailure = LnJ.SHOW_PHOTO_VALIDATION_FAILURE_DIALOG;
               Lky fragment = (Lky) this.target;
               dialogs = (MPR) fragment.A08.getValue();
               if (dialog == validationFailure) {
                  View view = fragment.getView();
                  dialogs.A01(view, dialog);
                  break;
               }
            } else {
               dialogs = ((LlC) this.target).A02;
            }

            // The switch index comes from _4DQ.A04(dialog, 0); indexes without a case, such as 0,
            // show nothing. Only index 1 has two buttons, and indexes 3 and 6 also log Lql.A0K.
            switch (_4DQ.A04(dialog, 0)) {
               case 1: {
                  Context context = dialogs.A00;
                  String title = context.getString(2132028088);
                  String message = context.getString(2132028087);
                  String retryText = context.getString(2132028086);
                  MX0 retryListener = MX0.A00(dialogs, 51);
                  MIB retryButton = new MIB(retryListener, retryText);
                  String cancelText = context.getString(2132028085);
                  MWu cancelListener = MWu.A00;
                  MPR.A00(dialogs, retryButton, new MIB(cancelListener, cancelText), title, message);
                  break;
               }
               case 2: {
                  Context context = dialogs.A00;
                  String title = context.getString(2132028112);
                  String message = context.getString(2132028111);
                  String buttonText = context.getString(2132028110);
                  DialogInterface.OnClickListener listener = MX0.A00(dialogs, 50);
                  MPR.A00(dialogs, null, new MIB(listener, buttonText), title, message);
                  break;
               }
               case 3: {
                  Context context = dialogs.A00;
                  String title = context.getString(2132028175);
                  String message = context.getString(2132028111);
                  String buttonText = context.getString(2132028085);
                  DialogInterface.OnClickListener listener = MX0.A00(dialogs, 53);
                  MPR.A00(dialogs, null, new MIB(listener, buttonText), title, message);
                  MVH logger = dialogs.A01;
                  MVH.A02(Lql.A0K, logger);
                  break;
               }
               case 4: {
                  Context context = dialogs.A00;
                  String title = context.getString(2132028151);
                  String message = context.getString(2132028150);
                  String buttonText = context.getString(2132028149);
                  DialogInterface.OnClickListener listener = MX0.A00(dialogs, 52);
                  MPR.A00(dialogs, null, new MIB(listener, buttonText), title, message);
                  break;
               }
               case 5: {
                  Context context = dialogs.A00;
                  String title = context.getString(2132028141);
                  String message = context.getString(2132028140);
                  String buttonText = context.getString(2132028110);
                  DialogInterface.OnClickListener listener = MWw.A00;
                  MPR.A00(dialogs, null, new MIB(listener, buttonText), title, message);
                  break;
               }
               case 6: {
                  Context context = dialogs.A00;
                  String title = context.getString(2132028139);
                  String message = context.getString(2132028138);
                  String buttonText = context.getString(2132028110);
                  DialogInterface.OnClickListener listener = MWv.A00;
                  MPR.A00(dialogs, null, new MIB(listener, buttonText), title, message);
                  MVH logger = dialogs.A01;
                  MVH.A02(Lql.A0K, logger);
                  break;
               }
               default:
                  break;
            }
            break;
         }
         case 98: {
            LnJ dialog = (LnJ) value;
            LlF controller = (LlF) this.target;
            MPR dialogs = controller.A06;
            Fragment fragment = controller.A0D();
            // A missing fragment passes a null view to A01.
            View view = fragment != null ? fragment.getView() : null;
            dialogs.A01(view, dialog);
            break;
         }
         case 99: {
            List destinations = (List) value;
            LjT fragment = (LjT) this.target;
            MRY navigationManager = fragment.A09;
            if (navigationManager == null) {
               Intrinsics.throwUninitializedPropertyAccessException("navigationManager");
               throw ExceptionFactory.createAndThrow();
            }

            // Destinations are handled only while the navigation manager's A00 is an Mw2; a new
            // Mw2 is then pushed, and if no MvW is present but an MvY is, the dialog state is set
            // to the preview failure dialog.
            if (navigationManager.A00 instanceof Mw2) {
               Intrinsics.checkNotNull(destinations);
               navigationManager.A03(new Mw2(destinations));
               boolean blocked = false;
               for (Object destination : destinations) {
                  if (destination instanceof MvW) {
                     blocked = true;
                     break;
                  }
               }

               if (!blocked) {
                  for (Object destination : destinations) {
                     if (destination instanceof MvY) {
                        MutableStateFlow dialogState = ((KrL) fragment).A02;
                        // The loop retries until the dialog value is written, whatever was there
                        // before.
                        while (!dialogState.compareAndSet(dialogState.getValue(), LnJ.SHOW_PREVIEW_FAILURE_DIALOG)) {}
                        break;
                     }
                  }
               }
            }
            break;
         }
         case 100: {
            NDy config = (NDy) value;
            MGs provider = ((LjT) this.target).A08;
            if (provider == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bottomSheetConfigProvider");
               throw ExceptionFactory.createAndThrow();
            }

            // Branches 100 and 101 differ in target type and in the flag passed to A00: false
            // here, true there.
            provider.A00(config, false);
            break;
         }
         case 101: {
            NDy config = (NDy) value;
            MGs provider = ((LjU) this.target).A09;
            if (provider == null) {
               Intrinsics.throwUninitializedPropertyAccessException("bottomSheetConfigProvider");
               throw ExceptionFactory.createAndThrow();
            }

            provider.A00(config, true);
            break;
         }
         case 102:
            // Any dialog other than NONE resets A0P to _001.A0K(), but only while FBF.A1Y(state)
            // holds.
            if (value != LnJ.NONE) {
               MutableStateFlow state = ((LjU) this.target).A0P;
               if (FBF.A1Y(state)) {
                  while (!state.compareAndSet(state.getValue(), _001.A0K())) {}
               }
            }
            break;
         case 103: {
            List items = (List) value;
            MutableStateFlow state = ((LjU) this.target).A0Q;
            Object current;
            MRB ui;
            // Only the items field changes; the other seven fields are copied from the current MRB
            // on each retry.
            do {
               current = state.getValue();
               ui = (MRB) current;
            } while (!state.compareAndSet(current, MRB.A00(ui.A00, ui.A01, ui.A02, items, ui.A06, ui.A07, ui.A05, ui.A04)));
            break;
         }
         default:
            // Reached by branch numbers with no case, including 18, 19 and 20; the emitted value
            // is ignored.
            _4V3.A05((_4V3) this.target);
            break;
      }

      // Every branch that does not suspend or throw ends here.
      return Unit.INSTANCE;
   }
}
