/*
 * Renders the permission and checkout approval sheets of a chat screen as restartable UI functions
 * that all end in ApprovalSheetContainer. Each public sheet packs its parameters' change bits into
 * a dirty mask and swaps in Modifier.Companion when the modifier's default bit is set. It then
 * either draws or calls skipToGroupEnd, always between a matching startRestartGroup and
 * endRestartGroup. The checkout sheets pass through ApprovalSheetWithMessage, while the action,
 * message, decision and task-details sheets each wrap their own content lambda in the container.
 * The container resolves a view model from the permissions repository and the approval id,
 * collects its state, and shows a title panel, nothing, or the caller's content.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModelStoreOwner;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletCardSelectionSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionDecisionSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionTaskDetailsSheetKey;

import redex.$StoreFenceHelper;

public abstract class PermissionSheets {
   /**
    * Bit 1 of defaults means no modifier was given, and the slot of changed under mask 6 holds the
    * modifier's change bits.
    */
   public static final void SheetTitleButton(Composer composer, Modifier modifier, int changed, int defaults) {
      Modifier resolvedModifier = modifier;
      composer.startRestartGroup(-607625494);
      int modifierDefault = defaults & 1;
      int dirty;
      if(modifierDefault != 0) {
         // With the modifier defaulted, both bits of slot 6 are set, so changedStableFlagBit1 is
         // never consulted for it.
         dirty = changed | 6;
      } else if((changed & 6) == 0) {
         dirty = BrowserHelpers.changedStableFlagBit1(composer, modifier) | changed;
      } else {
         dirty = changed;
      }

      // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd keeps what the
      // group drew before.
      if(LayoutHelpers.shouldExecute(composer, dirty, BrowserHelpers.isNotSkippingFlag(dirty))) {
         if(modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }

         String title = StringResources.getString(composer, 2132025210);
         // dirty & 14 forwards only the modifier's slot bits to the panel, and the title string
         // reaches the header only through the HeaderBuilder lambda.
         PanelKt.renderPanelWithoutHolder(composer, resolvedModifier, null, null, ComposableHelpers.composableLambda(composer, new HeaderBuilder(title, 4), 65571805), dirty & 14, 1022);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      // A null scope needs no restart; otherwise the scope gets the resolved modifier together
      // with the original changed and defaults.
      if(scope != null) {
         IndexedDispatchLambda.attach(resolvedModifier, changed, scope, defaults, 8);
      }

   }

   /**
    * The change slots are key 6, action 48, index 384 (defaults bit 4) and modifier 3072 (defaults
    * bit 8).
    */
   public static final void ApprovalSheetForAction(Composer composer, Modifier modifier, ApprovalAction action, HatchApprovalSheetKey key, int index, int changed, int defaults) {
      Modifier resolvedModifier = modifier;
      // Both null checks run before the restart group opens, so a null argument fails without
      // leaving a group half-started.
      Preconditions2.checkNotNull(key);
      Preconditions2.requireNotNull(action);
      composer.startRestartGroup(421978281);
      int dirty;
      if((changed & 6) == 0) {
         dirty = BrowserHelpers.changedObjectFlagBit1(composer, key) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         // Only the action's ordinal is compared, so passing the same enum constant again counts
         // as unchanged.
         dirty |= BrowserHelpers.changedIntFlagBit5(composer, action.ordinal());
      }

      int indexDefault = defaults & 4;
      if(indexDefault != 0) {
         dirty |= 384;
      } else if((changed & 384) == 0) {
         dirty |= HatchMessageHelpers.pickFlag256Or128Int(composer, index);
      }

      int modifierDefault = defaults & 8;
      if(modifierDefault != 0) {
         dirty |= 3072;
      } else if((changed & 3072) == 0) {
         dirty |= BrowserHelpers.changedStableFlagBit11(composer, modifier);
      }

      if(LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskSeven(dirty))) {
         // index is adjusted through selectIfZero with the default flag, and this adjusted value
         // is what both the content lambda and the restart lambda capture.
         index = MiscUtils.selectIfZero(index, indexDefault);
         if(modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }

         ProvidableCompositionLocal backStackLocal = BackStackRemember.backStackKey;
         Composer composerImpl = (Composer)composer;
         // The back stack and the local object are read from composition at this level and
         // captured into LibraryItemsContent rather than read inside it.
         Object backStack = ComposeHelpers.getResultFromState(composerImpl, backStackLocal);
         Object localObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
         // dirty & 14 passes the key's change bits through, and | 48 fills the container's content
         // slot, so the container never compares the newly built lambda.
         ApprovalSheetContainer(composer, key, ComposableHelpers.composableLambda(composer, new LibraryItemsContent(index, 0, resolvedModifier, localObject, action, backStack), -397738596), dirty & 14 | 48);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart lambda keeps the adjusted index and resolved modifier, so a re-run does not
         // repeat the defaulting.
         LayoutHelpers.updateScope(scope, new ApprovalSheetUpdate(resolvedModifier, action, key, index, changed, defaults, 1));
      }

   }

   /**
    * The change slots are key 6, message 48 and modifier 384 (defaults bit 4); message may be
    * null, as CheckoutWalletSheet passes.
    */
   public static final void ApprovalSheetWithMessage(Composer composer, Modifier modifier, HatchApprovalSheetKey key, String message, int changed, int defaults) {
      Modifier resolvedModifier = modifier;
      composer.startRestartGroup(1309922111);
      int dirty;
      if((changed & 6) == 0) {
         dirty = BrowserHelpers.changedObjectFlagBit1(composer, key) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= BrowserHelpers.changedStableFlagBit5(composer, message);
      }

      int modifierDefault = defaults & 4;
      if(modifierDefault != 0) {
         dirty |= 384;
      } else if((changed & 384) == 0) {
         dirty |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
      }

      if(LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskFive(dirty))) {
         if(modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }

         ProvidableCompositionLocal backStackLocal = BackStackRemember.backStackKey;
         Composer composerImpl = (Composer)composer;
         Object backStack = ComposeHelpers.getResultFromState(composerImpl, backStackLocal);
         // The repository is read here only to capture it in PermissionApprovalContent;
         // ApprovalSheetContainer reads the same local again for its factory.
         Object repository = ComposeHelpers.getResultFromState(composerImpl, AssistantActionCardContent.permissionsRepositoryKey);
         Object localObject = HatchMessageHelpers.resolveLocalObject(composerImpl);
         ApprovalSheetContainer(composer, key, ComposableHelpers.composableLambda(composer, new PermissionApprovalContent(repository, key, backStack, resolvedModifier, localObject, message, 0), -2040691534), dirty & 14 | 48);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         LayoutHelpers.updateScope(scope, new HatchActionLambda3(key, resolvedModifier, message, changed, defaults, 3));
      }

   }

   /**
    * Shows the approval sheet with the key's paymentMethod as the message.
    */
   public static final void CheckoutWalletCardSelectionSheet(Composer composer, Modifier modifier, HatchCheckoutWalletCardSelectionSheetKey key, int changed, int defaults) {
      Modifier resolvedModifier = modifier;
      Preconditions2.checkNotNullAt(key, 0);
      composer.startRestartGroup(-1676283976);
      int dirty;
      if((changed & 6) == 0) {
         dirty = BrowserHelpers.changedObjectFlagBit1(composer, key) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if(modifierDefault != 0) {
         dirty |= 48;
      } else if((changed & 48) == 0) {
         dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
      }

      if(LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
         if(modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }

         // This call moves the bits into ApprovalSheetWithMessage's slots. The key bits stay as
         // dirty & 14, and the modifier's slot 48 becomes slot 384 through dirty << 3 & 896; for
         // example, dirty 48 gives 384. The message slot stays clear, so paymentMethod is compared
         // on every call.
         ApprovalSheetWithMessage(composer, resolvedModifier, key, key.paymentMethod, dirty & 14 | dirty << 3 & 896, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         LayoutHelpers.updateScope(scope, HatchComposeLambda2.create(key, resolvedModifier, changed, defaults, 38));
      }

   }

   /**
    * Same as the card-selection sheet but with no message.
    */
   public static final void CheckoutWalletSheet(Composer composer, Modifier modifier, HatchCheckoutWalletSheetKey key, int changed, int defaults) {
      Modifier resolvedModifier = modifier;
      Preconditions2.checkNotNullAt(key, 0);
      composer.startRestartGroup(1669576772);
      int dirty;
      if((changed & 6) == 0) {
         dirty = BrowserHelpers.changedObjectFlagBit1(composer, key) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if(modifierDefault != 0) {
         dirty |= 48;
      } else if((changed & 48) == 0) {
         dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
      }

      if(LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
         if(modifierDefault != 0) {
            resolvedModifier = Modifier.Companion;
         }

         // The remap is the same as above, but | 48 fills the message slot, so the null message is
         // never compared.
         ApprovalSheetWithMessage(composer, resolvedModifier, key, null, dirty & 14 | 48 | dirty << 3 & 896, 0);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         LayoutHelpers.updateScope(scope, HatchComposeLambda2.create(key, resolvedModifier, changed, defaults, 39));
      }

   }

   /**
    * Unlike the sheets above, the modifier parameter itself is replaced by EMPTY, so the restart
    * lambda receives the resolved value.
    */
   public static final void PermissionDecisionSheet(Composer composer, Modifier modifier, HatchPermissionDecisionSheetKey key, int changed, int defaults) {
      Preconditions2.checkNotNull(key);
      composer.startRestartGroup(-1728476476);
      int dirty;
      if((changed & 6) == 0) {
         dirty = BrowserHelpers.changedObjectFlagBit1(composer, key) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if(modifierDefault != 0) {
         dirty |= 48;
      } else if((changed & 48) == 0) {
         dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
      }

      if(LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
         if(modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         // The back stack is read through getContextFromValue here, not getResultFromState, and
         // ContentLambda captures it with the modifier and key.
         Object backStack = BrowserHelpers.getContextFromValue(BackStackRemember.backStackKey, composer);
         ApprovalSheetContainer(composer, key, ComposableHelpers.composableLambda(composer, new ContentLambda(2, backStack, modifier, key), -2034376207), dirty & 14 | 48);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         LayoutHelpers.updateScope(scope, HatchComposeLambda2.create(key, modifier, changed, defaults, 40));
      }

   }

   public static final void PermissionTaskDetailsSheet(Composer composer, Modifier modifier, HatchPermissionTaskDetailsSheetKey key, int changed, int defaults) {
      Preconditions2.checkNotNull(key);
      composer.startRestartGroup(-1513723370);
      int dirty;
      if((changed & 6) == 0) {
         dirty = BrowserHelpers.changedObjectFlagBit1(composer, key) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if(modifierDefault != 0) {
         dirty |= 48;
      } else if((changed & 48) == 0) {
         dirty |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
      }

      if(LayoutHelpers.shouldExecute(composer, dirty, UiHelpers2.isUnmatchedMaskThree(dirty))) {
         if(modifierDefault != 0) {
            modifier = Modifier.Companion;
         }

         // The content lambda captures only the modifier; the key is used only by the container.
         ApprovalSheetContainer(composer, key, ComposableHelpers.composableLambda(composer, new HatchPanelLambda(modifier, 0), -1155142781), dirty & 14 | 48);
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if(scope != null) {
         LayoutHelpers.updateScope(scope, HatchComposeLambda2.create(key, modifier, changed, defaults, 41));
      }

   }

   /**
    * Change slots are key 6 and content 48. The repository, the view model and all branching on
    * details live here, shared by every sheet above.
    */
   public static final void ApprovalSheetContainer(Composer composer, HatchApprovalSheetKey key, Function4 content, int changed) {
      composer.startRestartGroup(-1937662740);
      int dirty;
      if((changed & 6) == 0) {
         dirty = BrowserHelpers.changedObjectFlagBit1(composer, key) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= BrowserHelpers.changedObjectFlagBit5(composer, content);
      }

      ScopeUpdateScope scope;
      // The comparison is false only when dirty & 19 is exactly 18: with dirty 18 it is false, and
      // with dirty 16 it is true.
      if(LayoutHelpers.shouldExecute(composer, dirty, IteratorUtil.notEqual(dirty & 19, 18))) {
         ProvidableCompositionLocal repositoryLocal = AssistantActionCardContent.permissionsRepositoryKey;
         Composer composerImpl = (Composer)composer;
         HatchAgentPermissionsRepository repository = (HatchAgentPermissionsRepository)ComposeHelpers.getResultFromState(composerImpl, repositoryLocal);
         // expanded feeds the request handler and also the key under which the content is later
         // applied.
         boolean expanded = key.isExpanded();
         ApprovalRequestHandler requestHandler = AssistantActionCardContent.createRequestHandler(composer, repository, 0, 0, expanded);
         String approvalId = key.getApprovalId();
         // inputsChanged is true if approvalId, the repository or the request handler changed;
         // that, or an empty slot, forces a new factory.
         boolean inputsChanged = UiHelpers2.changedAllPlusFlag(composer, approvalId, ComposeHelpers.hasEitherValueBoth(composer, repository, requestHandler));
         Object factory = composerImpl.rememberedValue();
         if(inputsChanged || factory == ComposerEmpty.EMPTY) {
            IteratorUtil.checkArguments(1, repository, requestHandler, approvalId);
            PermissionViewModelFactory newFactory = new PermissionViewModelFactory();
            factory = newFactory;
            newFactory.repository = repository;
            newFactory.requestHandler = requestHandler;
            newFactory.approvalId = approvalId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // All three fields are set before updateValue, so the stored factory is complete when
            // a later composition reads it.
            composerImpl.updateRememberedValue(factory);
         }

         ViewModelInstance viewModelFactory = (ViewModelInstance)factory;
         ViewModelStoreOwner owner = ViewModelStoreProvider.findViewModelStoreOwner(composer);
         // Without a ViewModelStoreOwner there is no store to resolve from, so composition fails
         // here instead of continuing.
         if(owner == null) {
            throw UiHelpers2.missingViewModelStoreOwnerError();
         }

         // The view model is resolved from owner's store by ActionStateViewModel's class key using
         // the stored factory, and its scope is collected as state, so updates reach this group.
         ConnectorStateHolder state = StateFlowHelper.collectAsState(composer, ((ActionStateViewModel)ViewModelResolver.resolveViewModel(viewModelFactory, owner, ViewModelHelpers.defaultCreationExtras(owner), null, IteratorUtil.newClassKey(ActionStateViewModel.class))).scope);
         Object opaqueValue = BooleanStateFactory.resolveOpaqueValue(composerImpl);
         DetailsState details = ((ConfigResultRecord)state.getValue()).configValue;
         Boolean flag = ((ConfigResultRecord)state.getValue()).flagValue;
         // The effect is rebuilt when opaqueValue, the key or the read state changes; updateHolder
         // then gets it together with the details and flag read just before.
         boolean effectChanged = BrowserHelpers.changedInstancePairWithBool(composer, opaqueValue, key, composer.readState(state));
         Object effect = composerImpl.rememberedValue();
         if(effectChanged || effect == ComposerEmpty.EMPTY) {
            effect = DispatchLambda3.create(composerImpl, key, opaqueValue, state, 19);
         }

         UiHelpers2.updateHolder(composer, effect, details, flag);
         // State is read again after updateHolder, and a null configValue means there are no
         // details to render.
         DetailsState currentDetails = ((ConfigResultRecord)state.getValue()).configValue;
         if(currentDetails == null) {
            // With no details, flagValue chooses between the title panel and an empty group; each
            // branch uses its own replace-group key, so the two never share slots.
            if(((ConfigResultRecord)ConnectorStateHolder.readWithKey(composer, state, -549300245)).flagValue) {
               composer.startReplaceGroup(1921944388);
               SheetTitleButton(composer, null, 0, 1);
            } else {
               composer.startReplaceGroup(-549243050);
            }

            // This path closes the restart group through finishLayoutState and returns early,
            // registering its restart with 7 where the normal path uses 8.
            scope = HatchMessageHelpers.finishLayoutState(composer, composerImpl);
            if(scope != null) {
               HatchComposeLambda.attachTo(changed, 7, key, content, scope);
            }
            return;
         }

         composer.startReplaceGroup(-549228170);
         // The replaceable group is closed before the content is drawn with the loaded details.
         UiComposerImpl.endGroup(composerImpl, false);
         // The content is applied under a key built from contentKey and expanded, and
         // SheetContentRenderer captures the state, the caller's content and currentDetails.
         LayoutHelpers.applyWithKey(composer, ComposeHelpers.getBooleanResult(AssistantActionCardContent.contentKey, expanded), new SheetContentRenderer(5, state, content, currentDetails), -831118932);
      } else {
         composer.skipToGroupEnd();
      }

      // Both the skipped path and the content path end the group here.
      scope = composer.endRestartGroup();
      if(scope == null) {
         return;
      }
      HatchComposeLambda.attachTo(changed, 8, key, content, scope);
   }
}
