/*
 * Routes each dispatch call to the target of a CallUiTask or CallViewTask subclass, based on its
 * kind. Each method checks the runtime subclass, casts target to the controller type that kind
 * implies, and calls it. Kinds a method does not handle do nothing. onCreate and onDestroy are
 * empty hooks.
 */
package app.messaging;

public abstract class TaskRunnerBase {

   public void dispatchEnd() {
      if (this instanceof CallUiTask) {
         CallUiTask task = (CallUiTask)this;
         // 2 - kind == 0 holds only for kind 2, so end refreshes only the call screen controller.
         if (2 - task.kind == 0) {
            ((CallScreenController)task.target).refresh();
         }
      }

   }

   public void dispatchFinish() {
      if (this instanceof CallUiTask) {
         CallUiTask task = (CallUiTask)this;
         // Finish behaves like end: only kind 2 refreshes.
         if (2 - task.kind == 0) {
            ((CallScreenController)task.target).refresh();
         }
      }

   }

   public void dispatchPrepare() {
      if (this instanceof CallUiTask) {
         CallUiTask task = (CallUiTask)this;
         // Prepare handles only kind 2, and it calls the static prepare rather than refresh.
         if (2 - task.kind == 0) {
            CallScreenController.prepare((CallScreenController)task.target);
         }
      }

   }

   public void dispatchResume() {
      // Resume handles only CallViewTask. Kind 0 stops media for one specific status and then sets
      // mode ZERO; kind 4 re-renders the grid from its current state.
      if (this instanceof CallViewTask) {
         CallViewTask task = (CallViewTask)this;
         switch (task.kind) {
            case 0: {
               CallViewController controller = (CallViewController)task.target;
               if (CallViewController.getMediaController(controller).getStatus() == 34) {
                  CallViewController.getMediaController(controller).stop();
               }

               Integer mode = LazyMode.ZERO;
               CallViewController.getModeController(controller).setMode(mode);
               return;
            }
            case 4: {
               ParticipantGridController grid = (ParticipantGridController)task.target;
               ParticipantGridController.render(grid, AnimationUtils2.getState(grid.stateRef));
               return;
            }
            default:
               break;
         }
      }

   }

   public void dispatchRun() {
      if (this instanceof CallUiTask) {
         CallUiTask task = (CallUiTask)this;
         // For CallUiTask, kind 0 reschedules the timer with its own interval, kind 1 binds views,
         // and any other kind runs the full screen setup.
         switch (task.kind) {
            case 0: {
               CallTimer timer = (CallTimer)task.target;
               CallTimer.schedule(timer, timer.interval);
               return;
            }
            case 1:
               ViewBinder.bind((ViewBinder)task.target);
               return;
            default: {
               CallScreenController screen = (CallScreenController)task.target;
               // Setup runs prepare, bind views, attach, refresh, then start, so start comes after
               // the views are bound and refreshed.
               CallScreenController.prepare(screen);
               CallScreenController.bindViews(screen);
               CallScreenController.attach(screen);
               screen.refresh();
               CallScreenController.start(screen);
               return;
            }
         }
      }

      // Anything that is not a CallUiTask is cast to CallViewTask here.
      CallViewTask task = (CallViewTask)this;
      switch (task.kind) {
         case 0: {
            CallViewController controller = (CallViewController)task.target;
            ServiceLocator7 configRef = controller.displayConfigRef;
            // Display mode 2 adds a bottom margin from a dimension resource; any other mode uses
            // 0.
            int bottomMargin = AnimationUtils2.getDisplayConfig(configRef).mode == 2
                  ? controller.context.getResources().getDimensionPixelSize(2132410466)
                  : 0;
            LayoutSpec spec = CallViewController.layoutSpec(controller);
            spec.insets = CallViewController.computeInsets(controller);
            spec.bottomMargin = bottomMargin;
            // The landscape grid flag needs display mode 4 and orientation 2, which is
            // Configuration.ORIENTATION_LANDSCAPE.
            spec.landscapeGrid = AnimationUtils2.getDisplayConfig(configRef).mode == 4
                  && StringTable4.getConfiguration(controller.context).orientation == 2;
            // The spec fields are all set before apply, so the applier sees the insets, margin and
            // grid flag together.
            LayoutSpecApplier.apply(spec, controller);
            return;
         }
         case 1:
            ControlsController.refresh((ControlsController)task.target);
            return;
         case 2:
            AudioRouteController.update((AudioRouteController)task.target);
            return;
         case 3:
            ProximityController.update((ProximityController)task.target);
            return;
         case 4: {
            ParticipantGridController grid = (ParticipantGridController)task.target;
            ParticipantGridController.render(grid, AnimationUtils2.getState(grid.stateRef));
            return;
         }
         default:
            return;
      }

   }

   public void dispatchStop() {
      if (this instanceof CallUiTask) {
         CallUiTask task = (CallUiTask)this;
         // Stop binds views for kind 1 and refreshes the screen for kind 2; other kinds and
         // CallViewTask instances do nothing.
         switch (task.kind) {
            case 1:
               ViewBinder.bind((ViewBinder)task.target);
               return;
            case 2:
               ((CallScreenController)task.target).refresh();
               return;
            default:
               break;
         }
      }

   }

   public void onCreate() {
   }

   public void onDestroy() {
   }
}
