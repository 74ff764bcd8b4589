/*
 * Builds a ShareController view model for one attachment file. The chat view model supplies the
 * client and media store. With the cache listener and the application context, these form the
 * HatchMediaRepository the controller uses, and the controller's state starts idle.
 */
package app.messaging;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;

public final class MediaAttachmentViewModelFactory extends ViewModelFactoryBase {
   public final int kind;
   /**
    * Constructor arguments are stored as Object and cast back to their declared types in create.
    */
   public final Object attachmentFile;
   public final Object context;
   public final Object viewModel;
   public final Object cacheListener;

   public MediaAttachmentViewModelFactory(Context context, HatchAttachmentFile attachmentFile, HatchChatViewModel viewModel, CacheListener cacheListener, int kind) {
      this.kind = kind;
      this.attachmentFile = attachmentFile;
      this.context = context;
      this.viewModel = viewModel;
      this.cacheListener = cacheListener;
   }

   @Override
   public ViewModel create() {
      HatchAttachmentFile file = (HatchAttachmentFile)this.attachmentFile;
      Context context = (Context)this.context;
      HatchChatViewModel chatModel = (HatchChatViewModel)this.viewModel;
      HatchChatClient client = chatModel.client;
      HatchMediaStore store = chatModel.mediaStore;
      CacheListener listener = (CacheListener)this.cacheListener;
      // Context, client and store are checked before the repository is built; the attachment file
      // and listener are not part of this check.
      RuntimeHelpers.checkNotNull3(context, client, store);
      HatchMediaRepository repository = new HatchMediaRepository();
      repository.chatClient = client;
      repository.mediaStore = store;
      repository.cacheListener = listener;
      // The repository keeps the application context rather than the context passed in.
      repository.context = context.getApplicationContext();
      ShareController controller = new ShareController();
      controller.attachment = file;
      controller.mediaRepository = repository;
      // Initial share state: not saving or sharing, no error, not completed and progress 0.
      ShareState shareState = new ShareState(0);
      shareState.saving = false;
      shareState.sharing = false;
      shareState.error = null;
      shareState.completed = false;
      shareState.progress = 0;
      controller.state = MessagingViewModelFactories.asReadOnly(controller.mutableState = StateHolders.create(shareState));
      return controller;
   }
}
