package app.mvvm.binding

import android.view.ViewGroup
import io.galvafen.mvvm.viewmodel.a_2
import io.galvafen.mvvm.viewmodel.b_2

fun ViewGroup.attachViewModels(
  viewModelList: Collection<a_2>,
  parent: a_2?
) {
  // Models whose i() is true are skipped; the rest attach in collection order.
  val models = viewModelList.filter { !it.i() }
  for (model in models) {
    b_2.a.d(this, parent, model)
  }
}
