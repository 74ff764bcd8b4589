package app.messaging;

public final class RenderTargetHolder2 {
   public final boolean isFrameConsumer;
   public final boolean isOverlaySource;
   public volatile boolean isActive;
   public final RenderSource source;
   public final SourceAdapter sourceAdapter;
   public boolean isReleased;
   public OverlaySource overlaySource;
   public OutputSurface surfaceHolder;
   public RenderTargetState targetState;

   /**
    * Wraps a render source and derives its SourceAdapter: the source itself if it is one, a cached
    * adapter for overlay sources, otherwise null.
    */
   public RenderTargetHolder2(RenderSource source) {
      super();
      SourceAdapter adapter;
      if ((Object)source instanceof SourceAdapter) {
         adapter = (SourceAdapter)(Object)source;
      } else if (source instanceof OverlaySource) {
         OverlaySource overlay = (OverlaySource)source;
         adapter = overlay.sourceAdapter;
         // Created once and cached on the overlay, so later holders for the same overlay share the
         // adapter.
         if (adapter == null) {
            OverlaySourceDelegate delegate = new OverlaySourceDelegate(overlay);
            adapter = new SourceAdapter(delegate);
            overlay.sourceAdapter = adapter;
         }
      } else {
         adapter = null;
      }

      this.isActive = true;
      // Throws NullPointerException for a null source.
      source.getClass();
      this.source = source;
      this.sourceAdapter = adapter;
      boolean overlaySource = source instanceof OverlaySource;
      if (overlaySource) {
         this.overlaySource = (OverlaySource)source;
      }

      this.targetState = new RenderTargetState();
      this.isFrameConsumer = source instanceof FrameConsumer;
      this.isOverlaySource = overlaySource;
   }
}
