package app.messaging;

public abstract class LocalHolderA {
   /**
    * One shared local from LocalFactory.create(3); final, never replaced.
    */
   public static final ProvidedLocal instance = LocalFactory.create(3);
}
