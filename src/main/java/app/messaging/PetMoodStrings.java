/*
 * Turns a PetMood into localized text: moodTextResId maps each of seven mood ordinals to a string
 * resource id, and getMoodText resolves that id through the context's resources.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.PetMood;

import dalvik.annotation.optimization.NeverInline;

public abstract class PetMoodStrings {
   public static final int moodTextResId(PetMood mood) {
      Preconditions2.requireNonNull(mood);
      // touches the holder so that its class gets initialized
      PetMoodHolder initClass = PetMoodHolder.$redex_init_class;
      // The switch is by ordinal, so reordering PetMood changes which text each mood shows, and an
      // eighth mood throws.
      switch (mood.ordinal()) {
         case 0:
            return 2132024148;
         case 1:
            return 2132024147;
         case 2:
            return 2132024146;
         case 3:
            return 2132024150;
         case 4:
            return 2132024145;
         case 5:
            return 2132024149;
         case 6:
            return 2132024151;
         default:
            throw CoroutineUtils.unexpectedValue();
      }
   }

   @NeverInline
   public static String getMoodText(ComponentContext3 context, ViewModelState state) {
      return context.resources.getString(moodTextResId(state.mood));
   }
}
