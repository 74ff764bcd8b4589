package app.messaging;

public final class ConfigStubA {
   public ConfigStubA() {
   }

   public ConfigStubA(int flags) {
   }
}
