/*
 * Renders the thread list sections built by the composer logger source found in the host's
 * capabilities, and renders nothing when that source is absent. A preview visibility controller
 * holding the host's logging context is handed to the section callbacks.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadListComponent extends BaseComponent {
   public BottomSheetHost props;

   @Override
   public Component2 render(ComponentContext3 c) {
      Checks.checkParameter(c, 0);
      BottomSheetHost host = this.props;
      ComposerLoggerSource source = (ComposerLoggerSource)host.capabilities.find(ComposerLoggerSource.class);
      // Without a source there is nothing to list, so render returns null.
      if (source == null) {
         return null;
      } else {
         EventBus3 loggingContext = host.loggingContext;
         Checks.checkParameter(loggingContext, 0);
         // One controller instance is shared by both callback dispatchers and both action
         // references. The two click handler factories take the logging context directly.
         PreviewVisibilityController controller = new PreviewVisibilityController();
         controller.loggingContext = loggingContext;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         List sections = source.buildSections();
         return ThreadListSections.create(
            null,
            null,
            sections,
            new CallbackDispatcher(controller, 70),
            new CallbackDispatcher(controller, 71),
            new ClickHandlerFactory(loggingContext, 68),
            new ClickHandlerFactory(loggingContext, 69),
            new AiBotActionReference(controller, 28),
            new AiBotActionReference(controller, 29),
            4,
            false
         );
      }
   }

   public ThreadListComponent() {
      super(0);
   }
}
