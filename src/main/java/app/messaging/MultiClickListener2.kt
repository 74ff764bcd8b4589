/*
 * Runs one of many unrelated click actions from a single View.OnClickListener, chosen by the
 * integer kind fixed at construction. Instances come from the constructor, from create, or from
 * bindTo, which also installs the listener on a view. On each click, onClick switches on kind,
 * casts the stored target to the type that branch expects and calls into that object, sometimes
 * also reading the clicked view. The caller must pair each kind with a target of the matching
 * runtime type, or the cast fails with ClassCastException at click time. Every kind outside 0 to
 * 85 falls into the final branch, which expects a TimePickerView.
 */
package app.messaging

import android.content.ClipboardManager
import android.os.Message
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.AutoCompleteTextView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import androidx.preference.SwitchPreferenceCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerTabStrip
import com.facebook.base.activity.FbFragmentActivity
import com.facebook.fury.context.ReqContextTypeResolver
import com.facebook.maps.GenericMapsFragment
import com.facebook.messaging.communitymessaging.plugins.channellist.channellistondemandpromotionbanner.ChannelListOnDemandPromotionBannerImplementation
import com.facebook.messaging.communitymessaging.plugins.channellist.channellistserverqpbanner.ChannelListServerPromotionBannerImplementation
import com.facebook.messaging.connectivity.plugins.threadview.banner.ThreadViewConnectionStatusBanner
import com.facebook.messaging.cutover.plugins.secretconversations.legacyopenthreadbanner.SecretConversationLegacyOpenThreadBannerImplementation
import com.facebook.messaging.emoji.quickemojipicker.controller.QuickEmojiPickerController
import com.facebook.messaging.location.model.NearbyPlace
import com.facebook.messaging.location.picker.NearbyPlacesView
import com.facebook.messaging.publicchats.plugins.threadview.threadpreviewhintcard.PublicChannelsThreadPreviewHintCardImplementation
import com.facebook.messaging.suggestedkeyboard.plugins.core.composer.rows.genai.GenAiSearchSuggestedRow
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.plugins.threadlist.qp.MessageRequestsThreadListPromotionalBannerImplementation
import com.facebook.orca.sheul.R
import com.facebook.payments.invoice.creation.v2.model.ImageData
import com.facebook.payments.invoice.creation.v2.ui.ImagePreviewActivity
import com.facebook.react.bridge.ReactContext
import com.facebook.smartcapture.docauth.CaptureState
import com.facebook.smartcapture.logging.IdCaptureButton
import com.facebook.smartcapture.view.IdCaptureActivity
import com.facebook.widget.splitinput.SplitFieldCodeInputView
import com.facebook.xapp.messaging.composer.audio.event.RequestPlaybackPause
import com.facebook.xapp.messaging.composer.audio.event.RequestResumeRecording
import com.facebook.xapp.messaging.composer.softinput.event.RequestHideSoftInput
import com.google.android.material.datepicker.SingleDateSelector
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.timepicker.TimePickerView
import com.google.common.collect.ImmutableList
import java.util.concurrent.TimeUnit

/** Click listener shared by many views; [kind] selects which action runs against [target]. */
class MultiClickListener2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * Static factories marked JvmStatic so Java callers can reach them without going through the
     * Companion instance.
     */
    companion object {
        @JvmStatic
        fun create(target: Any, kind: Int): MultiClickListener2 {
            // Only wraps the constructor; neither kind nor the target's type is checked here, so a
            // wrong pairing surfaces at the first click.
            return MultiClickListener2(target, kind)
        }

        @JvmStatic
        fun bindTo(view: View, target: Any, kind: Int) {
            // A View holds a single OnClickListener, so this replaces whatever listener the view
            // had before.
            view.setOnClickListener(MultiClickListener2(target, kind))
        }
    }

    // Each branch is bracketed by trace markers; the exit id tells which path was taken.
    override fun onClick(view: View) {
        // Each branch starts by casting target, so the cast, not the when, is where a mismatched
        // kind and target fail.
        when (kind) {
            0 -> {
                // Kind 0: the target is an AlertDialogController, and the clicked view is compared
                // by identity against its three buttons.
                val trace = TraceLogger2.enter(-1621075994)
                with(target as AlertDialogController) {
                    // The positive and negative buttons yield a message only when theirs is set.
                    // The neutral button yields neutralMessage even when it is null. Any other
                    // view yields null, so nothing extra is sent.
                    val message: Message? = when {
                        view === positiveButton && positiveMessage != null -> positiveMessage
                        view === negativeButton && negativeMessage != null -> negativeMessage
                        view === neutralButton -> neutralMessage
                        else -> null
                    }
                    if (message != null) {
                        // Message.obtain(Message) makes a fresh copy, so the stored template can
                        // be sent again on later clicks instead of being consumed by the first
                        // send.
                        Message.obtain(message)?.sendToTarget()
                    }
                    // Runs on every kind 0 click, whichever view was hit. It sends message code 1
                    // with the dialog as its object, after any button message has been sent.
                    handler.obtainMessage(1, dialog).sendToTarget()
                }
                TraceLogger2.exit(75702570, trace)
            }
            1 -> {
                // Kind 1: matches the clicked view by equality against the SearchView's own child
                // views. A click on the query text view forces a suggestion query, and views that
                // match none of them are ignored.
                val trace = TraceLogger2.enter(-1061994802)
                with(target as SearchView) {
                    when (view) {
                        mSearchButton -> onSearchClicked()
                        mCloseButton -> onCloseClicked()
                        mGoButton -> onSubmitQuery()
                        mVoiceButton -> onVoiceClicked()
                        mSearchSrcTextView -> forceSuggestionQuery()
                        else -> Unit
                    }
                }
                TraceLogger2.exit(1206377867, trace)
            }
            2 -> {
                // Kind 2 hands the click to the toolbar's A0G; the clicked view itself is not
                // passed on.
                val trace = TraceLogger2.enter(-1902541467)
                (target as Toolbar).A0G()
                TraceLogger2.exit(1567995446, trace)
            }
            3 -> {
                // Kind 3: the target is a Preference, whose concrete subtype picks the extra work
                // done after Preference.A02.
                val trace = TraceLogger2.enter(1840152192)
                with(target as Preference) {
                    // The order of the type checks matters. Both switch types are tested before
                    // the CheckBoxPreference test, so the !is arm takes every other Preference and
                    // leaves the else arm for CheckBoxPreference only.
                    when (this) {
                        is SwitchPreferenceCompat -> {
                            Preference.A02(this)
                            // The extra calls run only while accessibility is enabled, found
                            // through the "accessibility" system service. When it is off, a click
                            // does nothing beyond Preference.A02.
                            if ((A0b.getSystemService("accessibility") as AccessibilityManager).isEnabled) {
                                // The compat switch widget is looked up in the clicked row by an
                                // app resource id, unlike the platform ids the other two branches
                                // use. The row's platform summary view then goes to A0Q.
                                SwitchPreferenceCompat.A00(view.findViewById(R.id.id_0x7f0b12db), this)
                                A0Q(view.findViewById(android.R.id.summary))
                            }
                        }
                        is SwitchPreference -> {
                            Preference.A02(this)
                            if ((A0b.getSystemService("accessibility") as AccessibilityManager).isEnabled) {
                                SwitchPreference.A00(view.findViewById(android.R.id.switch_widget), this)
                                A0Q(view.findViewById(android.R.id.summary))
                            }
                        }
                        // Plain preferences that are neither switches nor checkboxes only get
                        // Preference.A02, with no accessibility handling.
                        !is CheckBoxPreference -> Preference.A02(this)
                        else -> {
                            Preference.A02(this)
                            if ((A0b.getSystemService("accessibility") as AccessibilityManager).isEnabled) {
                                // Same pattern as the switch branches, using the platform checkbox
                                // id to find the widget in the clicked row.
                                CheckBoxPreference.A00(view.findViewById(android.R.id.checkbox), this)
                                A0Q(view.findViewById(android.R.id.summary))
                            }
                        }
                    }
                }
                TraceLogger2.exit(549793157, trace)
            }
            4 -> {
                // Kind 4 passes A0B.A0L a value one below A0B.A0I(); for example 3 becomes 2. No
                // clamping is done here.
                val trace = TraceLogger2.enter(1062023179)
                with(target as PagerTabStrip) { A0B.A0L(A0B.A0I() - 1) }
                TraceLogger2.exit(2123052670, trace)
            }
            5 -> {
                // Kind 5 mirrors kind 4 in the other direction, so 3 becomes 4, again with no
                // bound check in this branch.
                val trace = TraceLogger2.enter(-1108666659)
                with(target as PagerTabStrip) { A0B.A0L(A0B.A0I() + 1) }
                TraceLogger2.exit(2096670552, trace)
            }
            6 -> {
                // Kind 6 ignores the clicked view and shows the popup menu at the anchor it was
                // built with.
                val trace = TraceLogger2.enter(1886357291)
                (target as PopupMenu).show()
                TraceLogger2.exit(1365037664, trace)
            }
            7 -> {
                // Kind 7: when the location status is anything other than VALUE_23, the click
                // first requests location. Only a VALUE_23 status opens directions straight away.
                val trace = TraceLogger2.enter(1975286231)
                with(target as GenericMapsFragment) {
                    if (locationStatusProvider.getStatus() != IntegerEnums.VALUE_23) {
                        val session = fbUserSession
                        // Without a user session no request can be made, so the click ends here.
                        // The exit marker is written before the return so the enter has a matching
                        // exit.
                        if (session == null) {
                            TraceLogger2.exit(-315149688, trace)
                            return
                        }
                        // The same mechanism string goes to the request and into pendingMechanism,
                        // so the fragment keeps a record of which button started the pending
                        // request.
                        locationRequester.request(session, LocationRequestConfig(0), "mechanism_get_direction_button")
                        pendingMechanism = "mechanism_get_direction_button"
                    } else {
                        GenericMapsFragment.openDirections(this)
                    }
                }
                TraceLogger2.exit(-2112266801, trace)
            }
            // Kind 8 has no trace markers and just forwards the click, with its view, to the span.
            8 -> (target as ClickableSpan).onClick(view)
            9 -> {
                // Kind 9: a missing user session is reported and then raised as an exception
                // instead of toggling playback.
                val trace = TraceLogger2.enter(-2073277083)
                with(target as AudioPlayerView) {
                    val session = fbUserSession
                    if (session == null) {
                        SharedHelpers.reportMissingSession()
                        throw ThrowHelper.createAndThrow()
                    }
                    AudioPlayerView.togglePlayback(session, this)
                }
                TraceLogger2.exit(-1565604994, trace)
            }
            10 -> {
                // Kind 10 moves playback speed to the next value and wraps at the end. With three
                // entries and a current value of 2, (2 + 1) % 3 gives index 0. The !! throws if no
                // speed has been set.
                val trace = TraceLogger2.enter(670986070)
                with(target as AudioPlayerView) {
                    val speed = playbackSpeed!!
                    playbackSpeed = IntegerEnums.values(3)[(speed + 1) % IntegerEnums.values(3).size]
                    // The new speed is written to preferences and committed before the label is
                    // refreshed and playback restarts, so the stored value already matches the new
                    // one.
                    val editor = InjectorHelpers.edit(preferences)
                    editor.putString(PrefKeys.PLAYBACK_SPEED, PlaybackSpeeds.toKey(playbackSpeed))
                    editor.commit()
                    AudioPlayerView.updateSpeedLabel(this)
                    AudioPlayerView.restartPlayback(this)
                }
                TraceLogger2.exit(-803495120, trace)
            }
            11 -> {
                // Kinds 11 and 12 each hide one banner on their controller, named by the fixed
                // identifier string each passes.
                val trace = TraceLogger2.enter(1344918050)
                with(target as ChannelListOnDemandPromotionBannerImplementation) {
                    bannerController.hideBanner("cm_channel_list_on_demand_banner")
                }
                TraceLogger2.exit(489978394, trace)
            }
            12 -> {
                val trace = TraceLogger2.enter(1936424658)
                with(target as ChannelListServerPromotionBannerImplementation) {
                    bannerController.hideBanner("cm_channel_list_server_banner")
                }
                TraceLogger2.exit(-264954422, trace)
            }
            13 -> {
                // Kind 13 does nothing unless both the click callback and the shortcut are set.
                val trace = TraceLogger2.enter(-1609382186)
                with(target as ShortcutButtonView) {
                    val callback = clickListener
                    if (callback != null && shortcut != null) {
                        // The shortcut is read again here. If that read is null, the error is
                        // created, the exit marker is written and then the error is thrown.
                        val item = shortcut
                        if (item == null) {
                            val error = CommonHelpers.requiredValueMissing()
                            TraceLogger2.exit(-2028616591, trace)
                            throw error
                        }
                        // Without a listener on the bar the click stops quietly; a missing plugin
                        // on that listener, however, throws.
                        val bar = callback.bar
                        val barListener = bar.listener
                        if (barListener != null) {
                            // The logged position is wherever this shortcut sits in the bar's list
                            // at click time.
                            val index = bar.shortcuts.indexOf(item)
                            val plugin = barListener.host.plugin ?: throw CommonHelpers.requiredValueMissing()
                            val threadInfo = (plugin.composerState as ComposerStateHolder).state.threadInfo
                            // The thread id is logged as null when the composer state has no
                            // thread info or no thread key.
                            val threadKey = threadInfo?.threadKey
                            val logger = EventLoggerFactory.create(plugin.loggingContext, "messenger_built_in_composer_shortcut_click")
                            // The event is logged only when the factory returns a logger, but the
                            // shortcut handler on the next lines runs either way.
                            if (logger != null) {
                                logger.addString("shortcut_id", item.model.id)
                                logger.addInt("position", index)
                                logger.addString("thread_id", if (threadKey != null) ThreadKeys.toIdString(threadKey) else null)
                                logger.log()
                            }
                            plugin.shortcutHandler.onShortcutClicked(item.model)
                        }
                    }
                }
                TraceLogger2.exit(203162020, trace)
            }
            14 -> {
                val trace = TraceLogger2.enter(1785661122)
                // Kind 14 hands the banner's current state, plus the Context that
                // UiHelpers.contextOf finds for the clicked view, to the banner's handler.
                with(target as ThreadViewConnectionStatusBanner) {
                    bannerHandler.onBannerClicked(bannerState, UiHelpers.contextOf(view))
                }
                TraceLogger2.exit(1446834415, trace)
            }
            15 -> {
                // Kinds 15 and 16 make the same openThread call on the target; only their trace
                // ids differ.
                val trace = TraceLogger2.enter(2009438779)
                SecretConversationLegacyOpenThreadBannerImplementation.openThread(target as SecretConversationLegacyOpenThreadBannerImplementation)
                TraceLogger2.exit(-307607078, trace)
            }
            16 -> {
                val trace = TraceLogger2.enter(88107653)
                SecretConversationLegacyOpenThreadBannerImplementation.openThread(target as SecretConversationLegacyOpenThreadBannerImplementation)
                TraceLogger2.exit(1760141378, trace)
            }
            17 -> {
                // Kind 17 notifies any dismiss listener first, then hides the banner state.
                val trace = TraceLogger2.enter(868327004)
                with(target as SecretConversationLegacyOpenThreadBannerImplementation) {
                    dismissListener?.onDismissed()
                    bannerState.hide()
                }
                TraceLogger2.exit(1927216388, trace)
            }
            18 -> {
                val trace = TraceLogger2.enter(-1227169580)
                // Kind 18 retries only when ConnectivityChecks.check passes for the view's
                // context. Otherwise the click does nothing.
                with(target as ConnectivityRetryView) {
                    if (ConnectivityChecks.check(context, true)) ConnectivityRetryView.retry(this)
                }
                TraceLogger2.exit(957899168, trace)
            }
            19 -> {
                // Kind 19 opens the full emoji picker; kind 20 only invokes the optional close
                // listener, so it does nothing when none is set.
                val trace = TraceLogger2.enter(605598522)
                (target as QuickEmojiPickerController).openFullPicker()
                TraceLogger2.exit(508960582, trace)
            }
            20 -> {
                val trace = TraceLogger2.enter(-1515516589)
                (target as QuickEmojiPickerController).run { onCloseListener?.invoke() }
                TraceLogger2.exit(-1908838394, trace)
            }
            21 -> {
                // Kind 21 dismisses the sheet only when the user is not interacting with auto tab
                // suggestions and no keyboard is attached.
                val trace = TraceLogger2.enter(-1151576010)
                (target as ComposerSheetDialog).run { if (!isInteractingWithAutoTabSuggestions && keyboard == null) dismiss() }
                TraceLogger2.exit(-1496758773, trace)
            }
            // Kind 22 empties the search field and then requests focus on it. If the field is
            // null, both steps are skipped.
            22 -> {
                val trace = TraceLogger2.enter(-1204674349)
                (target as SearchBarView).run {
                    searchField?.text = ""
                    searchField?.requestFocus()
                }
                TraceLogger2.exit(1051700424, trace)
            }
            23 -> {
                val trace = TraceLogger2.enter(1852411749)
                with(target as SearchBarView) {
                    // A back listener, when set, takes the place of close(); the bar is not closed
                    // in that case.
                    val listener = onBackListener
                    if (listener != null) listener.invoke() else close()
                }
                TraceLogger2.exit(86554883, trace)
            }
            24 -> {
                // Kind 24 makes the same onSearchClicked call as kind 1 does for the search
                // button, without checking which view was clicked.
                val trace = TraceLogger2.enter(482870671)
                (target as SearchView).onSearchClicked()
                TraceLogger2.exit(-1388012263, trace)
            }
            25 -> {
                val trace = TraceLogger2.enter(-1557167098)
                (target as LocationSharingComposerView).run {
                    // Each click of kinds 25, 26 and 27 makes a new id, so a start, its later stop
                    // and any send are logged under different ids. Within one click, the logger
                    // and the presenter get the same id.
                    val shareSessionId = IdGenerator.nextId().toString()
                    funnelLogger?.let {
                        LocationSharingLogger.log(it.loggerContext, shareSessionId, LocationSharingEvent.COMPOSER_LIVE_CURRENT_LOCATION_START_SHARE.toString())
                    }
                    // The funnel log is optional and is skipped when there is no funnel logger;
                    // sharing starts regardless.
                    locationSharingPresenter.startSharing(shareSessionId, UtilHelpers.callback(this, 9))
                }
                TraceLogger2.exit(248982901, trace)
            }
            26 -> {
                val trace = TraceLogger2.enter(964725441)
                with(target as LocationSharingComposerView) {
                    val shareSessionId = IdGenerator.nextId().toString()
                    funnelLogger?.let {
                        LocationSharingLogger.log(it.loggerContext, shareSessionId, LocationSharingEvent.COMPOSER_LIVE_CURRENT_LOCATION_STOP_SHARE.toString())
                    }
                    // Kind 26 stops sharing through the presenter, passing true as the last
                    // argument.
                    LocationSharingPresenter.stopSharing(locationSharingPresenter, shareSessionId, true)
                }
                TraceLogger2.exit(686948042, trace)
            }
            27 -> {
                val trace = TraceLogger2.enter(-1604711534)
                with(target as LocationSharingComposerView) {
                    val shareSessionId = IdGenerator.nextId().toString()
                    funnelLogger?.let {
                        LocationSharingLogger.log(it.loggerContext, shareSessionId, LocationSharingEvent.COMPOSER_LIVE_CURRENT_LOCATION_SEND.toString())
                    }
                    // Kind 27 sends a one-off current location instead of starting live sharing.
                    locationSharingPresenter.sendCurrentLocation(shareSessionId)
                }
                TraceLogger2.exit(-1752187065, trace)
            }
            28 -> {
                val trace = TraceLogger2.enter(512020965)
                with(target as LiveLocationMapView) {
                    // Kind 28 marks the map as centered before recentering it. It then dispatches
                    // "MAP_CENTERED" with no payload.
                    isCentered = true
                    val presenter = fragmentHolder.fragment.locationSharingPresenter
                    (presenter.mapController as MapViewController).recenter()
                    BaseLocationPresenter.dispatch(presenter, null, "MAP_CENTERED")
                }
                TraceLogger2.exit(-1637155450, trace)
            }
            29 -> {
                val trace = TraceLogger2.enter(-1807671138)
                // Kind 29 runs startSharing inside a request context that `use` closes afterwards,
                // even when an error is thrown.
                val session = ReqContextFactory.create(
                    "LocationSharingMapFragment",
                    ReqContextTypeResolver.resolveName("ui_components")
                )
                val fragment = target as LocationSharingMapFragment
                try {
                    session.use {
                        // An error from startSharing, including the null-presenter error from !!,
                        // hits this catch and then the outer one, so two exit ids are written
                        // before it propagates. An error raised only while closing the context
                        // writes just the outer id.
                        try {
                            fragment.presenter!!.startSharing(null, null)
                        } catch (error: Throwable) {
                            TraceLogger2.exit(993479886, trace)
                            throw error
                        }
                    }
                } catch (error: Throwable) {
                    TraceLogger2.exit(-1229763040, trace)
                    throw error
                }
                TraceLogger2.exit(577362212, trace)
            }
            30 -> {
                val trace = TraceLogger2.enter(-1157912318)
                // Kinds 30 and 31 throw if the fragment has no presenter yet; neither uses a
                // request context.
                with(target as LocationSharingMapFragment) { presenter!!.sendCurrentLocation(null) }
                TraceLogger2.exit(-466205177, trace)
            }
            31 -> {
                val trace = TraceLogger2.enter(-779665916)
                with(target as LocationSharingMapFragment) { LocationSharingPresenter.stopSharing(presenter!!, null, true) }
                TraceLogger2.exit(62697848, trace)
            }
            32 -> {
                // Kind 32 follows kind 28, except that the presenter comes from the
                // shared-location fragment and must be non-null.
                val trace = TraceLogger2.enter(-868430131)
                with(target as SharedLocationMapView) {
                    isCentered = true
                    val presenter = fragmentHolder.fragment.presenter!!
                    (presenter.mapController as MapViewController).recenter()
                    BaseLocationPresenter.dispatch(presenter, null, "MAP_CENTERED")
                }
                TraceLogger2.exit(-353887751, trace)
            }
            33 -> {
                val trace = TraceLogger2.enter(2116351954)
                with(target as SharedLocationMapView) {
                    val presenter = fragmentHolder.fragment.presenter!!
                    // The unselect event is dispatched only while the presenter is active;
                    // otherwise the click has no effect.
                    if ((presenter as PresenterBase).isActive) BaseLocationPresenter.dispatch(presenter, null, "SHARER_UNSELECTED")
                }
                TraceLogger2.exit(472793520, trace)
            }
            34 -> {
                val trace = TraceLogger2.enter(1419549237)
                // Kind 34 first publishes an empty points-of-interest list. It then selects index
                // 0 only if the presenter is still active and its state holds at least one point.
                with(target as PointsOfInterestHost) {
                    val presenter = fragment.presenter!!
                    val places = ImmutableList.of<Any>()
                    if ((presenter as PresenterBase).isActive) {
                        BaseLocationPresenter.dispatch(presenter, places, "POINTS_OF_INTEREST_UPDATED")
                        // Both the active flag and the state's list are read after the first
                        // dispatch, so they reflect whatever that dispatch left.
                        if ((presenter as PresenterBase).isActive && 0 < LocationSharingPresenter.stateOf(presenter).pointsOfInterest.size) {
                            BaseLocationPresenter.dispatch(presenter, 0, "POINTS_OF_INTEREST_SELECTED")
                        }
                    }
                }
                TraceLogger2.exit(926387548, trace)
            }
            35 -> {
                val trace = TraceLogger2.enter(33858786)
                // Kind 35 uses the same request-context and double-catch layout as kind 29, so an
                // error inside writes both exit ids.
                val session = ReqContextFactory.create(
                    "NearbyPlacesView",
                    ReqContextTypeResolver.resolveName("ui_components")
                )
                val placesView = target as NearbyPlacesView
                try {
                    session.use {
                        try {
                            // recyclerView must be non-null here even though its value is not
                            // used; the item index comes from RecyclerView.A07 on the clicked
                            // view.
                            placesView.recyclerView!!
                            val position = RecyclerView.A07(view)
                            val clickHandler = placesView.placeClickHandler
                            // Two consumers can run, each on its own condition. The click handler
                            // runs when one is set, and the place listener runs when one is set.
                            // Both index the adapter's places with the same value, and a missing
                            // places list throws in either path.
                            if (clickHandler != null) {
                                val places = placesView.placesAdapter!!.places ?: throw CommonHelpers.requiredValueMissing()
                                val controller = clickHandler.controller
                                // The map view is checked before the config flag, so a missing map
                                // view throws even when the flag would skip selection.
                                if (controller.mapView == null) throw CommonHelpers.requiredValueMissing()
                                if (SharedHelpers.getBoolean(MobileConfigs.get(), 36311040794888486L)) {
                                    NearbyPlacesController.selectPlace(places[position] as NearbyPlace, controller)
                                }
                            }
                            val listener = placesView.placeListener
                            if (listener != null) {
                                val places = placesView.placesAdapter!!.places ?: throw CommonHelpers.requiredValueMissing()
                                listener.onPlaceSelected(places[position] as NearbyPlace)
                            }
                        } catch (error: Throwable) {
                            TraceLogger2.exit(-1219642317, trace)
                            throw error
                        }
                    }
                } catch (error: Throwable) {
                    TraceLogger2.exit(-636257082, trace)
                    throw error
                }
                TraceLogger2.exit(-1093320192, trace)
            }
            36 -> {
                val trace = TraceLogger2.enter(-470520131)
                with(target as NearbyPlacesView) {
                    // Kind 36 takes its index from the clicked view's parent instead of the view
                    // itself. When there is no parent, nothing happens.
                    val viewGroup = view.parent as View?
                    if (viewGroup != null) {
                        recyclerView!!
                        val position = RecyclerView.A07(viewGroup)
                        val places = placesAdapter!!.places ?: throw CommonHelpers.requiredValueMissing()
                        val place = places[position] as NearbyPlace
                        val listener = placeInfoListener
                        // Placeholder places are never passed on, and nothing happens without an
                        // info listener.
                        if (listener != null && !place.isPlaceholder) listener.onPlaceSelected(place)
                    }
                }
                TraceLogger2.exit(1061083768, trace)
            }
            37 -> {
                // Kinds 37 and 38 forward to the toolbar's optional action listener; no listener
                // means no effect.
                val trace = TraceLogger2.enter(63620672)
                (target as ComposerToolbarView).actionListener?.onLeftButtonClicked()
                TraceLogger2.exit(26739760, trace)
            }
            38 -> {
                val trace = TraceLogger2.enter(989073731)
                (target as ComposerToolbarView).actionListener?.onRightButtonClicked()
                TraceLogger2.exit(404913569, trace)
            }
            39 -> {
                // Kinds 39 and 40 invoke an optional callback; when it is null, the click does
                // nothing.
                val trace = TraceLogger2.enter(563921361)
                (target as ActionRowView).onRowClick?.invoke()
                TraceLogger2.exit(-1466012586, trace)
            }
            40 -> {
                val trace = TraceLogger2.enter(-1138280531)
                (target as ActionChipView).onActionClick?.invoke()
                TraceLogger2.exit(-22496092, trace)
            }
            41 -> {
                // Kind 41 records the prompt as accepted in a store fetched from its provider on
                // each click. It then pushes a refresh state update so the component redraws.
                val trace = TraceLogger2.enter(1730402805)
                with(target as PromptBannerController) {
                    (InjectorHelpers.get(storeProvider) as PromptStore).markAccepted(promptId)
                    // Inside this inner with, `this` is the component, so the update is built for
                    // the component and not for the controller.
                    with(componentScope.component) { updateState(RefreshStateUpdate(this)) }
                }
                TraceLogger2.exit(-1431665018, trace)
            }
            42 -> {
                // Kind 42 matches kind 41 but records a dismissal instead of an acceptance.
                val trace = TraceLogger2.enter(-509246388)
                with(target as PromptBannerController) {
                    (InjectorHelpers.get(storeProvider) as PromptStore).markDismissed(promptId)
                    with(componentScope.component) { updateState(RefreshStateUpdate(this)) }
                }
                TraceLogger2.exit(-1094099836, trace)
            }
            // Kinds 43 to 45 invoke their callbacks with no null check, so the view must always
            // supply them.
            43 -> {
                val trace = TraceLogger2.enter(-1785820944)
                (target as ComposerActionsView).onPrimaryClick.invoke()
                TraceLogger2.exit(1327304911, trace)
            }
            44 -> {
                val trace = TraceLogger2.enter(949910353)
                (target as ComposerActionsView).onSecondaryClick.invoke()
                TraceLogger2.exit(875064815, trace)
            }
            45 -> {
                val trace = TraceLogger2.enter(-781594086)
                (target as ComposerActionsView).onTertiaryClick.invoke()
                TraceLogger2.exit(-1657222216, trace)
            }
            // Kind 46 only asks, through the event dispatcher, for the soft input to be hidden.
            46 -> {
                val trace = TraceLogger2.enter(1529874384)
                (target as ComposerActionsView).run { eventDispatcher.dispatch(RequestHideSoftInput.INSTANCE) }
                TraceLogger2.exit(1249673154, trace)
            }
            // Kind 47 hides the hint card and does nothing else.
            47 -> {
                val trace = TraceLogger2.enter(-765381222)
                PublicChannelsThreadPreviewHintCardImplementation.hideCard(target as PublicChannelsThreadPreviewHintCardImplementation)
                TraceLogger2.exit(-121944036, trace)
            }
            48 -> {
                // Kind 48 hides the card and logs either a join or an open event, depending on
                // whether the thread summary is joinable.
                val trace = TraceLogger2.enter(633359617)
                with(target as PublicChannelsThreadPreviewHintCardImplementation) {
                    run card@{
                        val animation = oneShotAction
                        if (animation != null) {
                            val interaction = animation.state
                            // The card reacts to the first click only.
                            if (interaction.done) return@card
                            // The flag is set before perform() runs, so a click arriving during
                            // the animation sees done and is ignored.
                            interaction.done = true
                            animation.perform()
                        }
                        PublicChannelsThreadPreviewHintCardImplementation.hideCard(this)
                        val summary = threadSummary
                        val joinable = ThreadSummaryChecks.isJoinable(summary)
                        // threadId stays null on the joinable path. On the open path it is null
                        // when the summary or its thread key is missing.
                        var threadId: Long? = null
                        if (joinable) {
                            InjectorHelpers.touch(joinLogger)
                            val session = fbUserSession
                            val entryPoint = PublicChannelsThreadPreviewHintCardImplementation.entryPointName(this)
                            val member = PublicChannelsThreadPreviewHintCardImplementation.isMember(this)
                            // Whether the viewer is a member is logged as a string next to the
                            // entry point name.
                            ChannelEntryLogging.log(
                                session,
                                null,
                                LoggingMaps.of(
                                    "entry_point", entryPoint,
                                    Pairs.of(StringPool.get(1128), member.toString())
                                ),
                                92,
                                20,
                                13
                            )
                        } else {
                            InjectorHelpers.touch(openLogger)
                            val session = fbUserSession
                            if (summary != null) {
                                val key = summary.threadKey
                                if (key != null) {
                                    threadId = key.id
                                }
                            }
                            val entryPoint = PublicChannelsThreadPreviewHintCardImplementation.entryPointName(this)
                            val surface = PreviewSurface.HINT_CARD
                            val params = threadViewParams
                            // Falls back to "UNKNOWN" when there are no thread view params or they
                            // carry no entry point.
                            val entryType = params?.entryPoint?.name ?: "UNKNOWN"
                            ThreadPreviewLogging.logOpen(
                                surface,
                                session,
                                threadId,
                                entryPoint,
                                entryType,
                                entrySource.loggingValue
                            )
                        }
                    }
                }
                TraceLogger2.exit(201486399, trace)
            }
            // Kind 49 invokes the chip's click callback, which is not null-checked.
            49 -> {
                val trace = TraceLogger2.enter(1901610233)
                (target as SuggestionChipView).onChipClick.invoke()
                TraceLogger2.exit(-1554669106, trace)
            }
            // Kind 50 only notifies the optional cancel listener; kind 51 plays with a null id,
            // and kind 54 plays this view's recording id.
            50 -> {
                val trace = TraceLogger2.enter(-249111711)
                (target as VoicemailRecorderView).cancelListener?.onCancel()
                TraceLogger2.exit(355639446, trace)
            }
            51 -> {
                val trace = TraceLogger2.enter(-1275463268)
                (target as VoicemailRecorderView).run { playbackController?.play(null) }
                TraceLogger2.exit(1868265712, trace)
            }
            52 -> {
                val trace = TraceLogger2.enter(-1863123191)
                with(target as VoicemailRecorderView) {
                    val controller = playbackController
                    // The click is logged only when the controller's current item is this
                    // recording. That path also needs the controller's user session, and the !!
                    // throws without one.
                    if (controller != null) {
                        val id = recordingId
                        val item = controller.currentItem
                        if (item != null && item.id == id) {
                            val logger = InjectorHelpers.get(controller.loggerProvider) as VoicemailLogger
                            val session = controller.fbUserSession!!
                            VoicemailLogger.logClick(ClickType.SINGLE_CLICK, session, logger, item, IntegerEnums.VALUE_0, null)
                        }
                    }
                    // Stopping the recorder, logging the cancel and notifying the listener run
                    // whether or not there is a playback controller.
                    recorder?.stop()
                    VoicemailEvents.log("VOICEMAIL_CANCEL_BUTTON_CLICKED")
                    cancelListener?.onCancel()
                }
                TraceLogger2.exit(1913476814, trace)
            }
            53 -> {
                // Kind 53 performs the same cancel steps as the end of kind 52, without the
                // playback-click log.
                val trace = TraceLogger2.enter(-1501220448)
                with(target as VoicemailRecorderView) {
                    recorder?.stop()
                    VoicemailEvents.log("VOICEMAIL_CANCEL_BUTTON_CLICKED")
                    cancelListener?.onCancel()
                }
                TraceLogger2.exit(1703671017, trace)
            }
            54 -> {
                val trace = TraceLogger2.enter(296135485)
                (target as VoicemailRecorderView).run { playbackController?.play(recordingId) }
                TraceLogger2.exit(-964873979, trace)
            }
            55 -> {
                // Kind 55 acts only while the row is in state VALUE_12; a click in any other state
                // just writes its exit marker and returns.
                val trace = TraceLogger2.enter(2138210461)
                with(target as GenAiSearchSuggestedRow) {
                    if (rowState != IntegerEnums.VALUE_12) {
                        TraceLogger2.exit(1942672828, trace)
                        return
                    }
                    // wasClicked is set before the animation restarts, and any running animation
                    // is cancelled before the new one begins.
                    wasClicked = true
                    animator.run {
                        RowAnimator.cancel(this)
                        RowAnimator.animate(this, true, false)
                    }
                    val composerLogger = InjectorHelpers.get(loggerProvider) as GenAiLoggers
                    val key = threadKey
                    with(InjectorHelpers.get(composerLogger.sessionLoggerProvider) as GenAiSessionLogger) {
                        // The analytics event is built only when session logging is enabled, and
                        // it is logged only when sampled.
                        if (!GenAiSessionLogger.isLoggingDisabled(this)) {
                            val event = Analytics.of(analyticsProvider).createEvent(StringTable11.get(347))
                            if (event.isSampled()) {
                                event.addString("creation_session_id", creationSessionId)
                                event.addEnum(SendSource.SUGGESTED_ROW, "send_source")
                                event.addLong("thread_id", GenAiSessionLogger.threadIdFor(key, this))
                                event.addEnum(ThreadTypeMapper.of(key, false), "thread_type")
                                event.log()
                            }
                        }
                    }
                }
                TraceLogger2.exit(-1876045343, trace)
            }
            56 -> {
                // Kind 56 hides the message request promotional banner by its fixed id.
                val trace = TraceLogger2.enter(670477216)
                with(target as MessageRequestsThreadListPromotionalBannerImplementation) {
                    bannerController.hideBanner("MESSAGE_REQUEST_THREAD_LIST_PROMOTIONAL_BANNER")
                }
                TraceLogger2.exit(-402117435, trace)
            }
            57 -> {
                // Kind 57 runs whatever action the holder returns; kind 58 triggers the activity's
                // back handling.
                val trace = TraceLogger2.enter(1578373657)
                ClickActionHolder.actionOf(target as ClickActionHolder).execute()
                TraceLogger2.exit(-1326923075, trace)
            }
            58 -> {
                val trace = TraceLogger2.enter(1018926502)
                (target as FbFragmentActivity).onBackPressed()
                TraceLogger2.exit(-975609294, trace)
            }
            59 -> {
                val trace = TraceLogger2.enter(-780779497)
                with(target as ImagePreviewActivity) {
                    // Kind 59 returns the image the list currently reports and finishes the
                    // activity. Without a layout manager it returns early, leaving currentIndex
                    // unchanged.
                    val layoutManager = imageList!!.A0J as LinearLayoutManager?
                    if (layoutManager == null) {
                        TraceLogger2.exit(1293617368, trace)
                        return
                    }
                    // currentIndex is updated before the images check, so it keeps the new index
                    // even when the early return below is taken.
                    val firstPosition = layoutManager.A1s().also { currentIndex = it }
                    val allImages = images
                    if (allImages == null) {
                        TraceLogger2.exit(-371133355, trace)
                        return
                    }
                    // The value from A1s indexes the image list directly; for instance 2 sends
                    // back images[2].
                    val imageData = allImages[firstPosition] as ImageData
                    val imageID = imageData.imageID
                    val imageURL = imageData.imageURL
                    val aDComposerContent = imageData.aDComposerContent
                    val tabType = imageData.tabType
                    val newIntent = IntentFactory.create()
                    val bundle = CommonHelpers.newBundle()
                    // A new ImageData goes back with isSelected cleared. imageID, imageURL and
                    // tabType must pass FieldChecks.require, while aDComposerContent is copied
                    // unchecked.
                    val value = ImageData()
                    FieldChecks.require(imageID, "imageID")
                    value.imageID = imageID
                    FieldChecks.require(imageURL, "imageURL")
                    value.imageURL = imageURL
                    value.isSelected = false
                    value.aDComposerContent = aDComposerContent
                    FieldChecks.require(tabType, "tabType")
                    value.tabType = tabType
                    bundle.putParcelable("imageData", value)
                    newIntent.putExtras(bundle)
                    // -1 is Activity.RESULT_OK, so the caller receives the chosen image as a
                    // successful result.
                    ActivityResults.set(this, newIntent, -1)
                    finish()
                }
                TraceLogger2.exit(1823473088, trace)
            }
            60 -> {
                val trace = TraceLogger2.enter(-1559610947)
                with(target as View) {
                    // Kind 60 needs the target view's context to be a ReactContext; any other
                    // context fails the cast. The click is then sent as an event for that surface
                    // and view id.
                    val reactContext = context as ReactContext
                    val batch = ReactViewHelpers.eventDispatcherFor(reactContext)
                    val surfaceId = ReactViewHelpers.surfaceIdOf(reactContext)
                    val viewId = getId()
                    batch.dispatchEvent(ViewClickEvent(surfaceId, viewId))
                }
                TraceLogger2.exit(-1184654698, trace)
            }
            61 -> {
                // Kinds 61, 63 and 64 trigger back handling on the fragment's activity, and do
                // nothing once the fragment is detached.
                val trace = TraceLogger2.enter(24027936)
                (target as Fragment).activity?.onBackPressed()
                TraceLogger2.exit(-1012639262, trace)
            }
            62 -> {
                val trace = TraceLogger2.enter(473630102)
                val reference = (target as CaptureRetryTarget).hostRef
                // Kind 62 does nothing when the reference is missing or no longer holds a host.
                if (reference != null) {
                    val host = reference.get() as IdCaptureHost?
                    if (host != null) {
                        val presenter = (host as IdCaptureActivity).presenter
                        if (presenter == null) {
                            CaptureHelpers.reportMissingPresenter()
                            throw ThrowHelper.createAndThrow()
                        }
                        // The loader is reset and the state set to DOWNLOADING_DEPS before load is
                        // called, so the reload starts from that state. The retry is logged last.
                        presenter.dependencyLoader.reset()
                        presenter.captureState = CaptureState.DOWNLOADING_DEPS
                        IdCapturePresenter.load(null, presenter, false)
                        presenter.logger.logButtonClick(IdCaptureButton.DOWNLOAD_RETRY)
                    }
                }
                TraceLogger2.exit(-1621561001, trace)
            }
            63 -> {
                val trace = TraceLogger2.enter(-303470485)
                (target as Fragment).activity?.onBackPressed()
                TraceLogger2.exit(-187954342, trace)
            }
            64 -> {
                val trace = TraceLogger2.enter(-159092103)
                (target as Fragment).activity?.onBackPressed()
                TraceLogger2.exit(-767693383, trace)
            }
            65 -> {
                // Kinds 65 and 67 log the learn-more click, then open the link; either step is
                // skipped when its logger or handler is null.
                val trace = TraceLogger2.enter(-330157862)
                (target as ConsentPickerView).run {
                    logger?.logEvent("consent_picker_learn_more_click")
                    linkHandler?.openLink(learnMoreUri)
                }
                TraceLogger2.exit(1118822190, trace)
            }
            66 -> {
                // Kind 66 fires the trigger with no other checks.
                val trace = TraceLogger2.enter(165223975)
                (target as ActionTrigger).trigger()
                TraceLogger2.exit(-617043682, trace)
            }
            67 -> {
                val trace = TraceLogger2.enter(-1389766157)
                with(target as ConsentDisclaimerView) {
                    logger?.logEvent("consent_disclaimer_learn_more_click")
                    linkHandler?.openLink(learnMoreUri)
                }
                TraceLogger2.exit(-1410145304, trace)
            }
            68 -> {
                val trace = TraceLogger2.enter(-59949299)
                with(target as SplitFieldCodeInputView) {
                    // Fields are cleared first, so any field not reached by a digit stays empty
                    // after the paste.
                    clearFields()
                    val viewContext = context
                    val primaryClip = (viewContext.getSystemService("clipboard") as ClipboardManager).primaryClip
                    // An empty clipboard, or a clip with no items, becomes an empty string, and
                    // the loop below then writes nothing.
                    val content: CharSequence? = if (primaryClip != null && primaryClip.itemCount > 0) {
                        primaryClip.getItemAt(0).coerceToText(viewContext)
                    } else {
                        ""
                    }
                    if (content != null) {
                        // Paste the clipboard's digits into the fields, one digit per field.
                        var otpCount = 0
                        var index = 0
                        // Non-digits are skipped and do not use up a field. With "12-34 5" and
                        // four fields, the fields get 1, 2, 3 and 4, and the 5 is dropped.
                        while (index < content.length && otpCount < fieldCount) {
                            val c = content[index]
                            if (c in '0'..'9') {
                                (fields[otpCount] as TextView).text = c.toString()
                                otpCount++
                            }
                            index++
                        }
                    }
                    // The paste popup is dismissed whether or not any digits were found.
                    pastePopup?.dismiss()
                }
                TraceLogger2.exit(-1136393340, trace)
            }
            69 -> {
                val trace = TraceLogger2.enter(-770322792)
                with(target as AudioComposerView) {
                    // Kind 69 logs the entry-point click only when a funnel logger exists,
                    // updating its thread key first when one is known. The open-recorder event is
                    // dispatched either way.
                    val clientTokenConsumer = AudioComposerView.funnelLoggerOf(this)
                    if (clientTokenConsumer != null) {
                        val key = threadKey
                        val id = sessionId
                        if (key != null) {
                            clientTokenConsumer.threadKey = key
                        }
                        AudioFunnelLogger.log(AudioFunnelEvent.ENTRYPOINT_CLICK, clientTokenConsumer, id, null, null, null)
                    }
                    AudioComposerView.dispatch(this, OpenRecorderEvent())
                }
                TraceLogger2.exit(1360553798, trace)
            }
            70 -> {
                val trace = TraceLogger2.enter(393284209)
                with(target as AudioComposerView) {
                    // Visibility 0 is View.VISIBLE. Kinds 70 and 71 resume only while the locked
                    // or paused view is showing, resetting the recording UI before asking to
                    // resume.
                    if (lockedView.visibility == 0 || pausedView.visibility == 0) {
                        AudioComposerView.resetRecordingUi(this)
                        AudioComposerView.dispatch(this, RequestResumeRecording.INSTANCE)
                    }
                }
                TraceLogger2.exit(1660752740, trace)
            }
            71 -> {
                val trace = TraceLogger2.enter(-2017630030)
                with(target as AudioComposerView) {
                    if (lockedView.visibility == 0 || pausedView.visibility == 0) {
                        AudioComposerView.resetRecordingUi(this)
                        AudioComposerView.dispatch(this, RequestResumeRecording.INSTANCE)
                    }
                }
                TraceLogger2.exit(-1649306755, trace)
            }
            72 -> {
                val trace = TraceLogger2.enter(116875728)
                (target as AudioPreviewButton).run {
                    val callbacks = previewCallbacks
                    if (state == RecordingState.PREVIEWING) {
                        if (callbacks != null) {
                            val controller = callbacks.controller
                            val primary = callbacks.primaryStore
                            val secondary = callbacks.secondaryStore
                            // The player is paused before the pause event goes out on the optional
                            // event bus, and the state moves to PREVIEW_PAUSED last.
                            controller.player.pause()
                            controller.eventBus?.let { EventBusHelpers.post(it, RequestPlaybackPause.INSTANCE) }
                            val paused = RecordingState.PREVIEW_PAUSED
                            RecordingStates.update(primary, secondary, controller.stateListener, paused)
                            RecordingStates.update(primary, secondary, controller.stateListener, paused)
                        }
                    } else callbacks?.resume()
                }
                TraceLogger2.exit(-959443911, trace)
            }
            73 -> {
                val trace = TraceLogger2.enter(-1105602881)
                // Kind 73 logs the thread action before handing it to the handler from the service
                // locator. Both calls pass the same thread key and entry point.
                with(target as ThreadActionTarget) {
                    ThreadActionLogging.log(fbUserSession, entryPoint, 1, 143, threadKey.id)
                    (ServiceLocator6.getInstance(83546) as ThreadActionHandler).handle(threadKey, extras, entryPoint, 143)
                }
                TraceLogger2.exit(-628938802, trace)
            }
            74 -> {
                val trace = TraceLogger2.enter(571183085)
                with(target as AudioMessageView) {
                    val speedKey = AudioMessageView.SPEED_PREF_KEY
                    // Kind 74 cycles and commits the speed the same way kind 10 does, then reports
                    // the change to the playback listener when an attachment is present.
                    val speed = playbackSpeed!!
                    playbackSpeed = IntegerEnums.values(3)[(speed + 1) % IntegerEnums.values(3).size]
                    val editor = InjectorHelpers.edit(preferences)
                    editor.putString(AudioMessageView.SPEED_PREF_KEY, PlaybackSpeeds.toKey(playbackSpeed))
                    editor.commit()
                    val currentAttachment = attachment
                    if (currentAttachment != null) {
                        // toSeconds drops the fraction, so a 95,500 ms clip counts as 95 seconds.
                        // At 40 percent progress, extraSeconds is 95 × 40 / 100 = 38.
                        val audioPartDuration = TimeUnit.MILLISECONDS.toSeconds(UtilHelpers.durationMs(currentAttachment))
                        val audioUri = ((currentAttachment as AttachmentWrapper).payload as AudioPayload).uri
                        val extraSeconds = (audioPartDuration * progressPercent / 100f).toLong()
                        val listener = playbackListener
                        if (listener != null) {
                            // Only speeds 0, 1 and 2 map to a rate; any other value throws before
                            // the listener is told.
                            val rate = when (playbackSpeed!!.toInt()) {
                                0 -> PlaybackRate.SPEED_1X
                                1 -> PlaybackRate.SPEED_1_5X
                                2 -> PlaybackRate.SPEED_2X
                                else -> throw SharedHelpers.noMatchingBranch()
                            }
                            listener.onSpeedChanged(
                                audioUri,
                                AudioSources.of(audioSource),
                                rate,
                                extraSeconds,
                                audioPartDuration
                            )
                        }
                    }
                    // The session check comes after the preference write and the listener call, so
                    // a missing session throws after both have already happened.
                    if (fbUserSession == null) {
                        SharedHelpers.reportMissingSession()
                        throw ThrowHelper.createAndThrow()
                    }
                    AudioMessageView.updateSpeedLabel(this)
                }
                TraceLogger2.exit(-883923266, trace)
            }
            75 -> {
                val trace = TraceLogger2.enter(134926967)
                with(target as CalendarPicker) {
                    // Kind 75 toggles between VALUE_1, which shows days, and VALUE_0, which shows
                    // years. Any other mode leaves the picker unchanged.
                    val mode = selectorMode
                    if (mode == IntegerEnums.VALUE_1) {
                        selectorMode = IntegerEnums.VALUE_0
                        yearView.visibility = View.GONE
                        dayView.visibility = View.VISIBLE
                        showMonth(currentMonth)
                    } else if (mode == IntegerEnums.VALUE_0) {
                        selectorMode = IntegerEnums.VALUE_1
                        val layoutManager = yearList.A0J
                        val adapter = yearList.A0G as YearAdapter
                        // The year list gets the year offset from the start of the constraints; a
                        // current year five past the start year passes 5.
                        layoutManager.A1n(currentMonth.year - adapter.calendar.constraints.start.year)
                        yearView.visibility = View.VISIBLE
                        dayView.visibility = View.GONE
                    }
                }
                TraceLogger2.exit(-445778941, trace)
            }
            76 -> {
                val trace = TraceLogger2.enter(-1213519491)
                with(target as DatePickerDialog) {
                    // Kind 76 hands every positive listener the selector's A00 before calling A1L;
                    // kind 77 hands every negative listener the clicked view, then calls A1L.
                    for (listener in positiveListeners) {
                        listener.onDateConfirmed((dateSelector as SingleDateSelector).A00)
                    }
                    A1L()
                }
                TraceLogger2.exit(-559590563, trace)
            }
            77 -> {
                val trace = TraceLogger2.enter(-1930682199)
                with(target as DatePickerDialog) {
                    for (listener in negativeListeners) {
                        listener.onClick(view)
                    }
                    A1L()
                }
                TraceLogger2.exit(412960016, trace)
            }
            78 -> {
                val trace = TraceLogger2.enter(1840070864)
                with(target as DatePickerDialog) {
                    // Confirm is enabled only when the selector's A00 is non-null. The toggle
                    // flips before its checked state is read, so the description matches the new
                    // state.
                    confirmButton.isEnabled = CommonHelpers.isNotNull((dateSelector as SingleDateSelector).A00)
                    toggleButton.toggle()
                    val button = toggleButton
                    val checked = button.isChecked
                    toggleButton.contentDescription =
                        button.context.getString(
                            when {
                                checked -> 2132032124
                                else -> 2132032126
                            }
                        )
                    // The input mode is refreshed last, after the button state and description are
                    // in place.
                    DatePickerDialog.updateInputMode(this)
                }
                TraceLogger2.exit(1733520911, trace)
            }
            79 -> {
                val trace = TraceLogger2.enter(635363267)
                // Kind 79 clears the text of A0V when it has any and then passes A0N and A1B to
                // TextInputLayout.A0G.
                with((target as EndIconHandler).textInputLayout) {
                    A0V.text?.clear()
                    val button = A1B
                    TextInputLayout.A0G(A0N, button, this)
                }
                TraceLogger2.exit(1181448994, trace)
            }
            80 -> {
                val trace = TraceLogger2.enter(-1403866275)
                val handler = target as DropdownEndIconHandler
                // A0V must be an AutoCompleteTextView here, or the cast fails before the dropdown
                // toggles.
                DropdownEndIconHandler.toggleDropdown((handler as EndIconHandler).textInputLayout.A0V as AutoCompleteTextView, handler)
                TraceLogger2.exit(952026145, trace)
            }
            81 -> {
                val trace = TraceLogger2.enter(1300436255)
                with((target as EndIconHandler).textInputLayout) {
                    val editText = A0V
                    // Kind 81 stops early when there is no edit text.
                    if (editText == null) {
                        TraceLogger2.exit(-1411341293, trace)
                        return
                    }
                    // The selection end is read before the transformation is swapped and restored
                    // afterwards. A value below zero is not restored.
                    val selectionEnd = editText.selectionEnd
                    // A password-masked field becomes unmasked, and any other field becomes
                    // masked.
                    editText.transformationMethod = when {
                        A0V?.transformationMethod is PasswordTransformationMethod -> null
                        else -> PasswordTransformationMethod.getInstance()
                    }
                    if (selectionEnd >= 0) editText.setSelection(selectionEnd)
                    val button = A1B
                    TextInputLayout.A0G(A0N, button, this)
                }
                TraceLogger2.exit(-1856941630, trace)
            }
            82 -> {
                val trace = TraceLogger2.enter(-1654865260)
                // Kinds 82 and 83 pass the clicked view to every positive or negative listener
                // respectively, then call A1L.
                with(target as TimePickerDialog) {
                    for (listener in positiveListeners) {
                        listener.onClick(view)
                    }
                    A1L()
                }
                TraceLogger2.exit(-161427064, trace)
            }
            83 -> {
                val trace = TraceLogger2.enter(-1037562020)
                with(target as TimePickerDialog) {
                    for (listener in negativeListeners) {
                        listener.onClick(view)
                    }
                    A1L()
                }
                TraceLogger2.exit(1013348064, trace)
            }
            84 -> {
                val trace = TraceLogger2.enter(-1611947990)
                with(target as TimePickerDialog) {
                    // Any non-zero mode becomes 0 and zero becomes 1, so 2 switches to 0 just as 1
                    // does.
                    inputMode = if (CommonHelpers.isZero(inputMode)) 1 else 0
                    TimePickerDialog.updateInputMode(modeButton, this)
                }
                TraceLogger2.exit(741187176, trace)
            }
            85 -> {
                // Kind 85 reads the clicked view's tag under an app resource id, converts it to an
                // int and passes it to the handler.
                val trace = TraceLogger2.enter(1301064305)
                (target as ClockHandler).onSelectionChanged(CommonHelpers.tagToInt(view.getTag(R.id.id_0x7f0b112c)))
                TraceLogger2.exit(-542685105, trace)
            }
            else -> {
                // The fallback for every unmatched kind reads the same tag and forwards it to the
                // TimePickerView's A02, skipping the call when A02 is null.
                val trace = TraceLogger2.enter(463506739)
                (target as TimePickerView).A02?.onSelectionChanged(CommonHelpers.tagToInt(view.getTag(R.id.id_0x7f0b112c)))
                TraceLogger2.exit(-404241728, trace)
            }
        }
    }
}
