package app.messaging;

public final class ConfigStubB {
   public ConfigStubB() {
   }

   public ConfigStubB(int flags) {
   }
}
