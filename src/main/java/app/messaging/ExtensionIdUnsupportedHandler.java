/*
 * Handler bound to ExtensionEvent payloads whose onEvent throws an unsupported-operation error, so
 * each delivered ExtensionEvent fails at dispatch.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ExtensionIdUnsupportedHandler extends TargetClassProvider {
   public final AdapterHolder source;

   @NeverInline
   public ExtensionIdUnsupportedHandler(AdapterHolder source) {
      super(false);
      this.source = source;
      super.targetClass = ExtensionEvent.class;
   }

   @Override
   public void onEvent(PlayerEvent event) {
      // This throws on every call, before the event is read.
      throw CollectionFactory.unsupportedOperation("getExtensionId$fbandroid_java_com_facebook_video_smartstates_playerbehavior_playerbehavior");
   }
}
