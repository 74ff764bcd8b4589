/*
 * Adds one inline-entity span manager to a list it is handed. It reads the user session from the
 * feature's thread view data and wraps it in a SpanSessionConfig. It then pairs that config with
 * an InlineEntityResolver passed through LazyFactory2.create, built from the captured thread key,
 * click handlers and AI task settings. The list is changed in place and Unit is returned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class InlineEntityListBuilder extends LambdaBase implements Function1 {
   public final AiBotTextMessageFeature $this_inlineEntityFeature;
   public final ThreadKey $threadKey;
   public final boolean $aiTaskCheckForBotResponse;
   public final Function1 $enableAiTaskRender;
   public final LazyValue4 $threadSurfingClickHandler;
   public final LazyValue4 $remindersEntitySpanClickHandler;
   public final GroupToolsSpanClickHandler $groupToolsEntitySpanClickHandler;

   @NeverInline
   public InlineEntityListBuilder(ThreadKey threadKey, GroupToolsSpanClickHandler groupToolsHandler, AiBotTextMessageFeature feature, LazyValue4 remindersHandler, Function1 enableAiTaskRender, boolean aiTaskCheckForBotResponse) {
      super(1);
      this.$this_inlineEntityFeature = feature;
      this.$threadKey = threadKey;
      this.$aiTaskCheckForBotResponse = aiTaskCheckForBotResponse;
      this.$enableAiTaskRender = enableAiTaskRender;
      // The constructor takes no argument for thread surfing, so this field is always null and the
      // resolver always receives null in that slot.
      this.$threadSurfingClickHandler = null;
      this.$remindersEntitySpanClickHandler = remindersHandler;
      this.$groupToolsEntitySpanClickHandler = groupToolsHandler;
   }

   public final Object invoke(Object value) {
      List list = (List) value;
      Preconditions2.checkNotNull(list);
      // threadViewData is cast to ThreadViewData2, so a feature holding any other type throws
      // ClassCastException here.
      FbUserSession session = ((ThreadViewData2) this.$this_inlineEntityFeature.threadViewData).getUserSession();
      Preconditions2.checkNotNull(session);
      SpanSessionConfig config = new SpanSessionConfig();
      config.userSession = session;
      // This volatile write follows the userSession assignment, so that store is ordered before
      // config is handed to the manager.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      AiBotTextMessageFeature feature = this.$this_inlineEntityFeature;
      ThreadKey threadKey = this.$threadKey;
      boolean checkForBotResponse = this.$aiTaskCheckForBotResponse;
      Function1 enableRender = this.$enableAiTaskRender;
      LazyValue4 threadSurfingHandler = this.$threadSurfingClickHandler;
      LazyValue4 remindersHandler = this.$remindersEntitySpanClickHandler;
      GroupToolsSpanClickHandler groupToolsHandler = this.$groupToolsEntitySpanClickHandler;
      LazyValue3 entityResolver = LazyFactory2.create(new InlineEntityResolver(threadKey, groupToolsHandler, feature, threadSurfingHandler, remindersHandler, enableRender, checkForBotResponse));
      // Each invocation appends exactly one EmojiTextSpannableManager to the caller's list.
      list.add(new EmojiTextSpannableManager(config, entityResolver));
      return Unit.INSTANCE;
   }
}
