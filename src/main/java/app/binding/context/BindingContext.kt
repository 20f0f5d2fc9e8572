package app.binding.context

import android.content.Context
import androidx.databinding.ViewDataBinding

/** What bound event code works with: the binding and the Context of its views. */
interface BindingContext {
    val binding: ViewDataBinding
    val viewContext: Context
}
