/*
 * Creates the connected devices ViewModel from a chat client source. It takes the client's network
 * client, context and conversation id, and opens a SharedPreferences file specific to that
 * conversation. A repository is built around the network client, those preferences and the
 * client's dispatcher. The ViewModel starts from the INITIAL devices state, exposes it through a
 * second flow derived from it, and launches detached work in its scope.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.devices.data.HatchConnectedDevicesRepository;

import java.math.BigInteger;

public final class ConnectedDevicesViewModelFactory extends ViewModelFactoryBase {
    public ChatClientSource source;

    @Override
    public ViewModel createViewModel() {
        ChatClientSource clientSource = source;
        Preconditions2.checkNotNullFlag(clientSource, 0);

        HatchConnectedDevicesViewModel viewModel = new HatchConnectedDevicesViewModel();
        // The cast requires the source to be a HatchChatClient; any other implementation throws
        // ClassCastException here.
        HatchChatClient chatClient = (HatchChatClient) clientSource;

        HatchNetworkClient networkClient = chatClient.networkClient;
        Context context = chatClient.context;
        String conversationId = chatClient.conversationId;

        boolean clientReady = RuntimeHelpers.hasPermission(context, conversationId);
        PrefsHolder storageSource = new PrefsHolder();
        Context appContext = context.getApplicationContext();

        // The preferences file is named after the hex digest of the conversation id.
        byte[] hashBytes = HatchBridge.sha256Bytes(conversationId);
        BigInteger number = new BigInteger(clientReady ? 1 : 0, hashBytes);
        // toString(16) drops leading zeros, so the hex is padded to 64 characters, the length of a
        // SHA-256 digest in hex. For example, a digest whose first byte is 0x0a gives 63
        // characters before padding and 64 after.
        String hashHex = number.toString(16);
        Preconditions2.checkNotNullString(hashHex);
        String prefsName = StringHelpers.concat("hatch_devices_", TextHelpers.padStart(hashHex, 64));

        // Mode 0 is Context.MODE_PRIVATE, which keeps the file private to this app.
        SharedPreferences storagePrefs = appContext.getSharedPreferences(prefsName, 0);
        storageSource.preferences = storagePrefs;

        CoroutineContext dispatcher = ChatDispatcherHolder.dispatcherFor(chatClient);

        // The network client and the dispatcher are checked only after the preferences file has
        // been opened.
        Preconditions2.checkNotNullFlag(networkClient, 0);
        Preconditions2.checkNotNullRef(dispatcher);

        HatchConnectedDevicesRepository repository = new HatchConnectedDevicesRepository();
        repository.networkClient = networkClient;
        repository.prefs = storageSource;
        repository.dispatcher = dispatcher;

        // The repository is attached before the state flows are created and before the launch, so
        // the started work can reach it.
        viewModel.repository = repository;
        DevicesInitial initialState = DevicesInitial.INITIAL;
        viewModel.uiState = FlowFactory.of(initialState);
        viewModel.stateFlow = LayoutHelpers.newWithNull(viewModel.uiState);

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        HatchSuspendTask.launchDetached(viewModel, viewModelScope, 89);
        return viewModel;
    }
}
