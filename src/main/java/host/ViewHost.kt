package host

import android.app.Activity
import androidx.databinding.ViewDataBinding

/**
 * What a view model is attached to: the activity it shows in and the binding of its layout.
 */
interface ViewHost {
    val activity: Activity

    val binding: ViewDataBinding
}
