/*
 * Runs one of two callbacks on invocation, chosen by caseId. Case 0 toggles a gallery item in a
 * map from keys to positions. It copies the map from a state holder, removes the key or appends
 * it, submits a media item to the store's repository and updates the store's pending edits. It
 * then renumbers the keys from zero, writes the new map back, refreshes a second holder and
 * notifies the store's listener. Case 1 takes an external user, gets a consent prompt for its key
 * alias, runs a key-store call, and appends a "delete" GraphQL input to the device-info holder,
 * which it then returns.
 */
package app.messaging

import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.xapp.messaging.gallery.model.GalleryMediaItem
import com.meta.trusteddevice.attestation.credentialstore.ExternalUser

@Suppress("UNCHECKED_CAST")
class GalleryCredentialHandler(
    holder: Any?,
    target: Any?,
    data: Any?,
    store: Any?,
    key: String?,
    index: Int,
    caseId: Int
) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * Only 0 and 1 have branches; any other value makes invoke return null with no side effects.
     */
    @JvmField
    val caseId: Int

    @JvmField
    val holder: Any?

    @JvmField
    val key: String?

    @JvmField
    val data: Any?

    @JvmField
    val store: Any?

    @JvmField
    val target: Any?

    @JvmField
    val index: Int

    init {
        this.caseId = caseId
        this.holder = holder
        this.key = key
        this.data = data
        this.store = store
        this.target = target
        this.index = index
    }

    /**
     * The argument is used only by case 1, where it must be an ExternalUser; case 0 ignores it.
     */
    override fun invoke(p: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val state = this.holder as MutableStateHolder2
                // Works on a copy, so the holder's map is replaced rather than mutated;
                // LinkedHashMap keeps the source's order, and that order sets the positions
                // assigned below.
                val mutableMap = LinkedHashMap<Any?, Any?>(state.value as Map<Any?, Any?>)
                val s = this.key
                val containsKey = mutableMap.containsKey(s)
                val videoType = "video/mp4"
                val otherType = StringPool.get(254)
                // A key already present means the item is being removed; otherwise the key is
                // appended.
                if (containsKey) {
                    val existing = mutableMap[s]
                    // A key mapped to null throws an illegal-state error instead of being removed.
                    if (existing == null) {
                        throw CollectionUtils2.illegalState("Required value was null.")
                    }
                    (existing as Number).toInt()
                    mutableMap.remove(s)
                    val mediaItemBuilder = GalleryMediaItemBuilder()
                    val galleryItemData = this.data as GalleryItemData
                    mediaItemBuilder.setSource(galleryItemData.source)
                    // Videos get video/mp4; every other item gets the type fetched from the string
                    // pool.
                    mediaItemBuilder.setMimeType(if (!galleryItemData.isVideo) otherType else videoType)
                    val mediaItem = GalleryMediaItem(mediaItemBuilder)
                    val galleryStore = this.store as GalleryStore
                    val pendingEdits = GalleryStore.pendingEdits
                    galleryStore.mediaRepo.submit(mediaItem)
                    pendingEdits.remove(s)
                    val items = MapFactory.newMap()
                    // The remaining keys are renumbered 0, 1, 2 and so on in map order; for
                    // example, with a=0, b=1, c=2 and b removed, a stays 0 and c becomes 1.
                    val iterator = CommonHelpers.iteratorOf(mutableMap)
                    var i = 0
                    while (iterator.hasNext()) {
                        CollectionUtils2.putIndex(iterator.next(), items, i)
                        i += 1
                    }
                    ColorListAction.assign(state, items, 128)
                    BooleanUtils.refresh(this.target as MutableStateHolder2, 128)
                    // With no listener set, the branch stops here, after both state holders have
                    // already been updated.
                    val onItemsChanged = galleryStore.onItemsChanged ?: return Unit
                    val size = items.size
                    val mediaItemBuilder2 = GalleryMediaItemBuilder(mediaItem)
                    mediaItemBuilder2.isSelected = false
                    // The listener is told about the removed item with selection off and position
                    // -1.
                    mediaItemBuilder2.position = -1
                    onItemsChanged.invoke(size, GalleryMediaItem(mediaItemBuilder2), this.index)
                    return Unit
                } else {
                    // The new key is first given a position equal to the current size; for
                    // example, with two keys present it gets 2.
                    CollectionUtils2.putIndex(s, mutableMap, mutableMap.size)
                    val mediaItemBuilder = GalleryMediaItemBuilder()
                    val galleryItemData = this.data as GalleryItemData
                    mediaItemBuilder.setSource(galleryItemData.source)
                    mediaItemBuilder.height = galleryItemData.height
                    mediaItemBuilder.width = galleryItemData.width
                    mediaItemBuilder.durationMs = galleryItemData.duration
                    mediaItemBuilder.setMimeType(if (!galleryItemData.isVideo) otherType else videoType)
                    val mediaItem = GalleryMediaItem(mediaItemBuilder)
                    val galleryStore = this.store as GalleryStore
                    val pendingEdits = GalleryStore.pendingEdits
                    galleryStore.mediaRepo.submit(mediaItem)
                    val path = galleryItemData.path
                    val isVideo = galleryItemData.isVideo
                    val edit = StringAndBooleanHolder2()
                    edit.stringValue = path
                    edit.booleanValue = isVideo
                    // Only additions record the item's path and video flag in the pending edits;
                    // removals delete the entry under the same key.
                    pendingEdits.put(s, edit)
                    val items = MapFactory.newMap()
                    val iterator = CommonHelpers.iteratorOf(mutableMap)
                    var i = 0
                    while (iterator.hasNext()) {
                        CollectionUtils2.putIndex(iterator.next(), items, i)
                        i += 1
                    }
                    ColorListAction.assign(state, items, 129)
                    BooleanUtils.refresh(this.target as MutableStateHolder2, 129)
                    val onItemsChanged = galleryStore.onItemsChanged ?: return Unit
                    val size = items.size
                    // The position sent to the listener is read from the renumbered map, and a
                    // missing entry throws.
                    val added = items[s]
                    if (added == null) {
                        throw CollectionUtils2.illegalState("Required value was null.")
                    }
                    val position = CollectionUtils2.intValueOf(added)
                    val mediaItemBuilder2 = GalleryMediaItemBuilder(mediaItem)
                    mediaItemBuilder2.isSelected = true
                    mediaItemBuilder2.position = position
                    onItemsChanged.invoke(size, GalleryMediaItem(mediaItemBuilder2), this.index)
                    return Unit
                }
            }
            1 -> {
                val externalUser = p as ExternalUser
                // target maps the credential's key alias to the prompt that supplies the public
                // key, and the prompt is prepared before the key-store call.
                val consentPrompt = (this.target as Function1<Any?, Any?>).invoke(externalUser.attestedCredential.keyAlias) as ConsentPrompt
                val credentialId = externalUser.attestedCredential.credentialId
                val encodedPublicKey = StringUtils.encode(consentPrompt.publicKey())
                consentPrompt.prepare()
                val appCredentials = this.data as KeyStoreHelper
                // A null key throws NullPointerException here, after the prompt has already been
                // prepared.
                val userId = this.key!!
                // holder must be a ByteArray; it is encoded as text for the key-store call and
                // also hashed for external_user_id_hash.
                val signature = this.holder as ByteArray
                val encodedSignature = ComposeHelpers.toText(signature)
                KeyStoreHelper.execute(appCredentials, userId, encodedSignature, null, CredentialCallback(credentialId, 8))
                val serviceProvider = this.store as DeviceInfoHolder
                // The numeric algorithm id in index becomes a name: -257 gives RSA256, -7 gives
                // ES256, and any other value gives Unknown.
                val algorithm = when (this.index) {
                    -257 -> "RSA256"
                    -7 -> "ES256"
                    else -> "Unknown"
                }
                val hashedExternalUserId = StringUtils.encode(Hashes.digest(signature))
                val inputs = serviceProvider.inputs
                val input: GraphQlCallInput = EventCallback(
                    "delete",
                    null,
                    null,
                    null,
                    null,
                    null,
                    EmptyList2.INSTANCE,
                    null,
                    124,
                    251
                )
                input.put("algorithm", algorithm)
                // The credential id is stored under a key fetched from the string table.
                input.put(StringTable.get(22), credentialId)
                input.put("external_user_id_hash", hashedExternalUserId)
                input.put("public_key", encodedPublicKey)
                input.put("origin", DeviceInfoHolder.originFor(userId))
                // Each call appends another delete input to the holder's list and returns the
                // holder.
                inputs.add(input)
                return serviceProvider
            }
        }
        return null
    }
}
