package io.galvafen.core.viewmodel.common.frame

import android.view.View
import android.view.ViewGroup
import io.galvafen.mvvm.viewmodel.BaseViewModel
import ui.state.StateLayoutController

/**
 * A page whose own layout holds a container for the state views (loading, empty, error...).
 * [V] names the host type the page expects.
 */
abstract class StatePageVModel<V> private constructor(
    private val stateLayout: StateLayoutHelper
) : BaseViewModel(), StateLayoutController by stateLayout {

    constructor() : this(StateLayoutHelper())

    /** The container the state views are shown in. */
    abstract fun getContainer(): ViewGroup

    override fun onBindingReady(view: View) {
        super.onBindingReady(view)
        stateLayout.bindStateLayout(getContainer())
    }
}
