/*
 * Opens the gadget pet bottom sheets from a view. Both methods look for the ContentViewManager2
 * above the view. If one is found and canShow is true, they configure a GadgetPetSheetFragment,
 * record the new sheet on the host and show it under a fixed tag; otherwise they return null and
 * show nothing. showSheet stores a single PetSheet in host.sheet, while showChooserSheet appends
 * each chooser to the host's choosers list.
 */
package app.messaging;

import android.view.View;

import com.facebook.messaging.gadget.ui.nav.GadgetPetSheetFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class PetSheetLauncher {
   public static final PetSheet showSheet(View view, PetSheetHost host, MigColorScheme colorScheme) {
      Preconditions2.requireNonNull(view);
      Preconditions2.requireNonNullValue(colorScheme);

      ContentViewManager2 manager;
      try {
         manager = ControllerFactory2.findHost(view);
      } catch (IllegalStateException e) {
         Logger4.logError("GadgetPetSheetPresenter", Strings2.concatThreeStrings("Cannot open the Gadget Pet ", "sheet", ": no ContentViewManager above the pet"), e);
         manager = null;
      }

      PetSheet sheet = null;
      // When canShow is false the result is also null, and host.sheet keeps its previous value.
      if (manager != null && manager.canShow()) {
         GadgetPetSheetFragment fragment = new GadgetPetSheetFragment();
         DispatchLambda7 viewFactory = DispatchLambda7.create(host, colorScheme, 120);
         fragment.overrideColorScheme = colorScheme;
         fragment.viewFactory = viewFactory;
         fragment.canDismiss = LazyFactory.create(host, 155);
         fragment.onCancel = LazyFactory.create(host, 156);
         View rootView = view.getRootView();

         sheet = new PetSheet();
         sheet.fragment = fragment;
         sheet.colorScheme = colorScheme;
         // The root view is captured when the sheet is shown.
         sheet.rootView = rootView;
         // publishes the sheet's fields before it is shared
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // host.sheet is set before manager.show is called.
         host.sheet = sheet;
         manager.show(fragment, "gadget_pet_sheet");
      }

      return sheet;
   }

   public static final PetChooserSheet showChooserSheet(View view, PetChooserHost host, MigColorScheme colorScheme, Function1 viewFactory) {
      Preconditions2.requireNonNullParam(colorScheme);
      Preconditions2.requireNonNullValue(host);

      ContentViewManager2 manager;
      try {
         manager = ControllerFactory2.findHost(view);
      } catch (IllegalStateException e) {
         Logger4.logError("GadgetPetSheetPresenter", Strings2.concatThreeStrings("Cannot open the Gadget Pet ", "chooser", ": no ContentViewManager above the pet"), e);
         manager = null;
      }

      PetChooserSheet chooserSheet = null;
      if (manager != null && manager.canShow()) {
         GadgetPetSheetFragment fragment = new GadgetPetSheetFragment();
         fragment.dialogState = new BottomSheetConfig3(0);
         fragment.overrideColorScheme = colorScheme;
         fragment.viewFactory = viewFactory;
         chooserSheet = new PetChooserSheet(fragment);
         // onCancel is built from the chooser, so the chooser must exist first; the next line's
         // cast to PetSheetHost throws ClassCastException for any other host type.
         fragment.onCancel = ErrorHandlerFactory.create(chooserSheet, host, 42);
         ((PetSheetHost)host).choosers.add(chooserSheet);
         manager.show(fragment, "gadget_pet_chooser_sheet");
      }

      return chooserSheet;
   }
}
