/*
 * Hosts a bottom-sheet dialog whose size and header come from a config bundle and whose content a
 * presenter opens. onCreate reads "sheet_config" into mdsConfig, falling back to a fixed height of
 * 70 with no header. It then builds a MigBottomSheetPresenter from "container_args", attaches this
 * fragment as host and opens the first content. createBottomSheetConfig, createHeader and
 * onSaveInstanceState read mdsConfig, so they depend on onCreate having run. The saved config goes
 * back under the same keys, and onDestroy clears the presenter's host.
 */
package com.meta.foa.hostapp.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.messaging.BottomSheetConfig4
import app.messaging.BottomSheetContent
import app.messaging.BundleIdUtil
import app.messaging.CollectionFactory
import app.ComponentContext2
import app.messaging.ComponentFactory4
import app.FixedExpandBehavior
import app.HeaderData
import app.messaging.MdsBottomSheetConfig
import app.MigBottomSheetPresenter
import app.messaging.NuxPageConfig
import app.messaging.TraceLogger2
import app.messaging.UtilityHolderQ
import app.ViewUtils
import com.facebook.litho.LithoView
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment
import com.facebook.orca.sheul.R
import com.meta.foa.screens.Args
import redex.`$StoreFenceHelper`

class FoaNativeMigBottomSheetFragment : BaseMigBottomSheetDialogFragment() {
	var contentView: View? = null
	var lithoView: LithoView? = null
	lateinit var mdsConfig: MdsBottomSheetConfig
	var presenter: MigBottomSheetPresenter? = null

	constructor(i: Int) : this()

	override fun createContentView(): View {
		val coordinatorLayout = CoordinatorLayout(requireContext())
		coordinatorLayout.id = R.id.fragment_container_view
		ViewUtils.applyLayout(coordinatorLayout, -1)
		this.contentView = coordinatorLayout
		return coordinatorLayout
	}

	override fun createBottomSheetConfig(): BottomSheetConfig4 {
		val mdsBottomSheetConfig = mdsConfig

		var expandBehavior = mdsBottomSheetConfig.expandBehavior
		// Only a FixedExpandBehavior is mapped; any other expand behavior read from the bundle
		// throws here.
		return when (expandBehavior) {
			is FixedExpandBehavior -> {
				// The fixed height, 70 by default, becomes the sheet's initial ratio.
				val initYRatio: Int = expandBehavior.height
				NuxPageConfig(initYRatio)
			}
			else -> {
				throw NoWhenBranchMatchedException()
			}
		}
	}

	override fun createHeader(componentContext: ComponentContext2?): BottomSheetContent? {
		val mdsBottomSheetConfig = mdsConfig

		val headerData = mdsBottomSheetConfig.headerData
		// No header component is built when the config carries no header data.
		return if (headerData != null) {
			ComponentFactory4(headerData, 2)
		} else null
	}

	override fun handleBackPress() {
		val i: Int = childFragmentManager.A0T()
		// With more than one entry on the child back stack, one entry is popped; otherwise control
		// falls to A1L.
		if (i > 1) {
			childFragmentManager.A0v()
		} else {
			A1L()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		val traceToken: Int = TraceLogger2.logStart(-1900994822)
		super.onCreate(savedInstanceState)
		val args: Bundle = requireArguments()
		val bundle = args.getBundle("sheet_config")
		// A missing sheet_config, or a missing expand_behavior inside it, falls back to a
		// FixedExpandBehavior of height 70; header data stays null in both fallbacks.
		val mdsBottomSheetConfig = bundle?.let {
			val expandBehavior: UtilityHolderQ? = BundleIdUtil.getObjectFromBundle(it, UtilityHolderQ::class.java, "expand_behavior") as UtilityHolderQ?
			val expandBehavior2: UtilityHolderQ = expandBehavior ?: FixedExpandBehavior().apply {
				this.height = 70
				`$StoreFenceHelper`.DUMMY_VOLATILE = 0
			}
			val headerData = BundleIdUtil.getObjectFromBundle(it, HeaderData::class.java, "header_data") as HeaderData?
			MdsBottomSheetConfig().apply {
				this.expandBehavior = expandBehavior2
				this.headerData = headerData
			}
		} ?: FixedExpandBehavior().apply {
			this.height = 70
			`$StoreFenceHelper`.DUMMY_VOLATILE = 0
		}.let { behavior ->
			MdsBottomSheetConfig().apply {
				this.expandBehavior = behavior
				this.headerData = null
			}
		}
		`$StoreFenceHelper`.DUMMY_VOLATILE = 0
		// mdsConfig is lateinit and is read without checks by later callbacks, so it must be set
		// here.
		mdsConfig = mdsBottomSheetConfig
		// Unchecked cast: container_args must hold a MigBottomSheetOpenContainerArgs, or onCreate
		// fails.
		val migBottomSheetOpenContainerArgs =
			BundleIdUtil.getObjectFromBundle(
				args,
				MigBottomSheetOpenContainerArgs::class.java,
				"container_args"
			) as MigBottomSheetOpenContainerArgs<Args>
		A1F(false)
		val context = requireContext()
		val userSession = migBottomSheetOpenContainerArgs.foaUserSession
		val migBottomSheetPresenter = MigBottomSheetPresenter()
		migBottomSheetPresenter.context = context
		migBottomSheetPresenter.titleProvider = userSession
		`$StoreFenceHelper`.DUMMY_VOLATILE = 0
		presenter = migBottomSheetPresenter
		// The host is attached before the first content opens; onDestroy clears it again.
		migBottomSheetPresenter.attachHost(this)
		migBottomSheetPresenter.openContent(migBottomSheetOpenContainerArgs.args, migBottomSheetOpenContainerArgs.fragmentCreator)
		TraceLogger2.logEnd(-1642027712, traceToken)
	}

	override fun onDestroy() {
		val traceToken: Int = TraceLogger2.logStart(723105309)
		super.onDestroy()
		var migBottomSheetPresenter = presenter
		if (migBottomSheetPresenter != null) {
			migBottomSheetPresenter.host = null
		}
		TraceLogger2.logEnd(-656193809, traceToken)
	}

	override fun onSaveInstanceState(bundle: Bundle) {
		super.onSaveInstanceState(bundle)
		val mdsBottomSheetConfig = mdsConfig

		val bundle2 = CollectionFactory.newBundle()
		// These are the same keys onCreate reads, so a recreated fragment rebuilds the same
		// config.
		BundleIdUtil.putObjectId(bundle2, mdsBottomSheetConfig.expandBehavior, "expand_behavior")
		BundleIdUtil.putObjectId(bundle2, mdsBottomSheetConfig.headerData, "header_data")
		bundle.putBundle("sheet_config", bundle2)
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)
		// The non-null assertion throws if the view has no floating_home_root child.
		lithoView = view.findViewById<LithoView>(R.id.floating_home_root)!!
	}
}
