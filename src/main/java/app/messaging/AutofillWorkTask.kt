/*
 * Dispatches on kind to one of three jobs. Kind 0 walks a map of keyed entries and passes each
 * entry's url, file name and version strings, with its key, to a metadata writer. Kind 1 copies a
 * contact's fields into an input object, chooses which entity ids to send by a flag, builds a
 * save-contact mutation by reflection, logs the saved field names and dispatches the request with
 * success and failure callbacks. Any other kind writes a bitmap to a temporary PNG and returns its
 * uri. onResult hands that uri to a consumer only when kind is 2.
 */
package app.messaging

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationTargetException

class AutofillWorkTask(
    val kind: Int,
    val target: Any,
    val extra: Any,
    val owner: Any,
    val payload: Any
) : BaseTask() {

    override fun execute(args: Array<out Any?>): Any? {
        when (kind) {
            0 -> {
                // Hand each entry's url, file name and version to the metadata writer
                val entries = payload as Map<*, *>
                val it = CollectionFactory.entryIterator(entries)
                while (it.hasNext()) {
                    val e = CollectionFactory.nextEntry(it)
                    // Keys must be strings and values must be maps, or the casts throw and stop
                    // the loop partway.
                    val key = e.key as String
                    val data = e.value as Map<*, *>
                    val writer = owner as AutofillMetadataWriter
                    // The three values are looked up by name in the entry's map; the entry key
                    // itself is passed separately as the asset key.
                    val url = ThreadViewHelper.lookupString("url", data)
                    val name = ThreadViewHelper.lookupString("file_name", data)
                    val version = ThreadViewHelper.lookupString("version", data)
                    writer.addMetadata(target as Context, extra as AssetDownloadCallback, url, name, key, version)
                }
                return null
            }
            1 -> {
                val checkoutState = owner as CheckoutState
                val request = payload as ContactEntryModel
                val saveCallback = target as SaveCallbackSource
                val contextArg = extra as SaveSource
                // Any exception from here to dispatch is only logged and null is returned, so
                // saveCallback is not called by this method on that path.
                try {
                    val ov = checkoutState.overrideChecker
                    val wrapped = ContactSaveCallback(saveCallback, checkoutState)

                    val params = ProviderHelpers.newIntHolder(248)
                    val values = request.values
                    // Each address, name, email and phone field of the contact is stored under its
                    // autofill key.
                    params.putString("family_name", values.familyName)
                    params.putString("given_name", values.givenName)
                    params.putString("address_level1", values.addressLevel1)
                    params.putString("address_level2", values.addressLevel2)
                    params.putString("address_level3", values.addressLevel3)
                    params.putString("address_level4", values.addressLevel4)
                    params.putString("address_line1", values.addressLine1)
                    params.putString("address_line2", values.addressLine2)
                    params.putString("address_line3", values.addressLine3)
                    params.putString("street_address", values.streetAddress)
                    params.putString("country", values.country)
                    params.putString("country_name", values.countryName)
                    params.putString("postal_code", values.postalCode)
                    params.putString("email", values.email)
                    params.putString("tel", values.tel)
                    params.putString("tel_area_code", values.telAreaCode)
                    params.putString("tel_country_code", values.telCountryCode)
                    params.putString("tel_local", values.telLocal)
                    params.putString("tel_local_prefix", values.telLocalPrefix)
                    params.putString("tel_local_suffix", values.telLocalSuffix)
                    params.putString("tel_national", values.telNational)

                    // The entity ids below go into this wrapper, not into params, which the
                    // wrapper carries as the contact data.
                    val wrapperParams = EventCallback(params, null, null, null, null)
                    val emailFlag = AutofillFlags.isEnabled(ov.flags as AutofillFlags, FlagKey2.ENT_ID_FLAG, false)
                    // With the flag on, separate email, phone and alternate entity ids are sent;
                    // with it off, only the single entId is sent.
                    if (emailFlag) {
                        wrapperParams.putString("email_ent_id", request.emailEntId)
                        wrapperParams.putString("phone_ent_id", request.phoneEntId)
                        wrapperParams.putString(StringTable13.getStringByIndex(59), request.alternateEntId)
                    } else {
                        wrapperParams.putString("ent_id", request.entId)
                    }

                    // The builder is created reflectively, and the five reflection failures are
                    // wrapped the same way as in the query task. Either throw lands in the outer
                    // catch and is logged.
                    val builder = try {
                        val builderCreate = createWithArgCount(
                            SaveContactMutation::class.java, 0
                        ) as SaveContactRequestBuilder
                        builderCreate
                    } catch (e: Exception) {
                        when (e) {
                            is ClassNotFoundException,
                            is IllegalAccessException,
                            is InstantiationException,
                            is InvocationTargetException,
                            is NoSuchMethodException -> throw CollectionFactory.wrapException(e)
                            else -> throw e
                        }
                    }

                    val saveQuery = builder.withInput(wrapperParams).build()
                    // The graph URL override is applied to the built query before it is logged or
                    // dispatched.
                    MessengerHelpers.applyGraphUrlOverride(ov, saveQuery)

                    val sid = ov.sessionId
                    val notifier = ov.notifier
                    val kindEnum = AutofillEntryKind.Contact
                    val entIdStr = request.entId
                    // Only the field names (the key set of the contact's map), not their values,
                    // are logged with the save event.
                    val keys = ListUtils.toList(ContactMapUtils.toMap(values).keys)
                    AutofillSaveEvents.logSaveFields(kindEnum, contextArg, null, notifier, LazyMode.SAVE, sid, entIdStr, keys)

                    val executor = ExecutorFactory.forConfig(ov.executorConfig)
                    val qctx = ContactFetchCallback(0, wrapped, ov, request, contextArg)
                    // FailureDispatcher handles a failed request, and ContactFetchCallback
                    // forwards results to the wrapped save callback together with the request and
                    // its source.
                    Utils.dispatchWithInstance(
                        FailureDispatcher(0, request, contextArg, ov),
                        qctx, executor, saveQuery
                    )
                } catch (e: Exception) {
                    Logger4.logError("AutofillDataManager", "Error creating multiple save autofill request", e)
                }
                return null
            }
            else -> {
                // Writes the avatar bitmap to a temporary PNG file and returns its uri
                val bitmapRefs = args as Array<BitmapRef>
                val ref = bitmapRefs[0]
                try {
                    try {
                        val holder = ref.getHolder() as BitmapHolder
                        val bitmap = holder.bitmap
                        // A missing or recycled bitmap yields Uri.EMPTY, which onResult ignores.
                        if (bitmap == null || bitmap.isRecycled) {
                            return Uri.EMPTY
                        }
                        if (bitmap.isRecycled) {
                            return Uri.EMPTY
                        }
                        val tracker = ServiceLocator3.getService(132509) as SizeTracker
                        val tempFile = tracker.createTempFile(".fbavatar_", ".png")
                        // When no temp file can be made, the result is Uri.EMPTY rather than an
                        // exception.
                        if (tempFile == null) {
                            return Uri.EMPTY
                        }
                        // use closes the stream even if compress throws. PNG is lossless, so the
                        // quality value of 100 has no effect on the output.
                        FileOutputStream(tempFile).use { fos ->
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                        }
                        return Uri.fromFile(tempFile)
                    } catch (e: IOException) {
                        return Uri.EMPTY
                    }
                } finally {
                    BitmapRef.closeSafely(ref)
                }
            }
        }
    }

    override fun onResult(result: Any?) {
        // Results of kinds 0 and 1 are always null and are ignored.
        if (kind != 2) return
        val uri = result as Uri?
        if (uri != null && uri != Uri.EMPTY) {
            // For kind 2 the payload is read as the consumer. In kind 0 it is an entry map and in
            // kind 1 a contact model.
            val callback = payload as UriConsumer
            callback.onUriLoaded(uri)
        }
    }
}
