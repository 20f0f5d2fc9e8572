package app.mvvm.binding

import android.view.ViewGroup
import io.galvafen.mvvm.viewmodel.BaseViewModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper

fun ViewGroup.attachViewModels(
  viewModelList: Collection<BaseViewModel>,
  parent: BaseViewModel?
) {
  // Models already attached are skipped; the rest attach in collection order.
  val models = viewModelList.filter { !it.isAttached() }
  for (model in models) {
    ViewModelHelper.attach(this, parent, model)
  }
}
