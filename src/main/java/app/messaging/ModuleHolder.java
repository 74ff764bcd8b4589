/*
 * Mutable module parts: a renderer, navigator, lifecycle, event handler, bindings and a supplier,
 * with one shared ModuleDefaults instance.
 */
package app.messaging;

import java.util.Map;

public final class ModuleHolder {
   public static final ModuleDefaults DEFAULT_INSTANCE = new ModuleDefaults();
   public ModuleRenderer renderer;
   public ModuleNavigator navigator;
   public ModuleLifecycle lifecycle;
   public EventHandler eventHandler;
   public Map bindings;
   public Supplier2 lazyHandle;
}
