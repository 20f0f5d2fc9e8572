package io.galvafen.core.viewmodel.common.frame

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.databinding.ViewStubsBinding
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import res.LayoutRes
import ui.state.StateLayoutController

/**
 * A page of header, content and footer, each inflated from a stub of the frame layout. The
 * content view model sits in a container that also shows the state views (loading, empty...).
 */
abstract class HeaderContentFooterVModel private constructor(
    private val stateLayout: StateLayoutHelper
) : BaseViewModel(), StateLayoutController by stateLayout {

    constructor() : this(StateLayoutHelper())

    override val layoutId: Int
        get() = LayoutRes.frame_header_content_footer

    /** Layout of the header container; 0 gives a vertical LinearLayout. */
    open val headerLayoutId: Int = 0

    /** Shown in the content container; null leaves it empty. */
    open val contentViewModel: BaseViewModel? = null

    private var headerView: ViewGroup? = null
    private var contentView: ViewGroup? = null
    private var footerView: ViewGroup? = null

    /** The header container; built on first use. */
    fun header(): ViewGroup = checkNotNull(headerView) { "header is not created yet" }

    fun content(): ViewGroup = checkNotNull(contentView) { "content is not created yet" }

    /** The footer container; built on first use. */
    fun footer(): ViewGroup = checkNotNull(footerView) { "footer is not created yet" }

    /** Called once the header container exists; attach the header's view models here. */
    open fun initHeader(header: () -> ViewGroup) {}

    /** Called once the footer container exists; attach the footer's view models here. */
    open fun initFooter(footer: () -> ViewGroup) {}

    override fun onBindingReady(view: View) {
        super.onBindingReady(view)
        val binding = getViewInterface().binding as ViewStubsBinding
        headerView = binding.headerStub.viewStub?.let { stub ->
            if (headerLayoutId != 0) {
                stub.layoutResource = headerLayoutId
                stub.inflate() as ViewGroup
            } else {
                stub.replaceWith(LinearLayout(stub.context).apply { orientation = LinearLayout.VERTICAL })
            }
        }
        initHeader(::header)
        contentView = binding.contentStub.viewStub?.let { stub -> stub.replaceWith(FrameLayout(stub.context)) }
        contentViewModel?.let { ViewModelHelper.attach(content(), this, it) }
        stateLayout.bindStateLayout(contentView)
        footerView = binding.footerStub.viewStub?.let { stub ->
            stub.replaceWith(LinearLayout(stub.context).apply { orientation = LinearLayout.VERTICAL })
        }
        initFooter(::footer)
    }

    /** Puts [view] where this stub is, with its id and layout params (constraints stay valid). */
    private fun <T : View> ViewStub.replaceWith(view: T): T {
        val parent = parent as ViewGroup
        val index = parent.indexOfChild(this)
        parent.removeViewInLayout(this)
        view.id = if (inflatedId != View.NO_ID) inflatedId else id
        val params = layoutParams
        if (params != null) parent.addView(view, index, params) else parent.addView(view, index)
        return view
    }
}
