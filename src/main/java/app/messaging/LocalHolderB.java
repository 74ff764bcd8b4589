package app.messaging;

public abstract class LocalHolderB {
   /**
    * One shared local from LocalFactory.create(5); final, never replaced.
    */
   public static final ProvidedLocal instance = LocalFactory.create(5);
}
