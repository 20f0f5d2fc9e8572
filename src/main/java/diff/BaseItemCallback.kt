package diff

import androidx.recyclerview.widget.DiffUtil

/** Base of the list diff callbacks. */
abstract class BaseItemCallback<T : Any> : DiffUtil.ItemCallback<T>()
