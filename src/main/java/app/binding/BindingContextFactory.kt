package app.binding

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.binding.context.AdapterBindingContext
import app.binding.context.BindingContext
import app.list.DiffListAdapter
import holder.BindingViewHolder

/**
 * 数据绑定上下文的创建工厂
 *
 */
object BindingContextFactory {

    /**
     * 创建绑定上下文
     * @param binding [ViewDataBinding]
     * @return [BindingContext]
     */
    fun createBindingContext(binding: ViewDataBinding): BindingContext {
        // The context holds only the binding; viewContext is read from binding.root on each
        // access, so no Context is stored here.
        return BindingContextImpl(binding)
    }

    /**
     * 创建 adapter 中数据的绑定上下文
     * @param adapter 绑定条目数据的事件代码所属的 [DiffListAdapter]
     * @param viewHolder 条目的 [BindingViewHolder]
     * @return [BindingContext]
     */
    fun createAdapterContext(
        adapter: DiffListAdapter,
        viewHolder: BindingViewHolder
    ): BindingContext {
        // binding is read from the view holder on each access, while viewContext comes from
        // adapter.context rather than from the item view.
        return AdapterContextImpl(adapter, viewHolder)
    }

    /**
     * [BindingContext] 的实现类，持有当前的 [ViewDataBinding]
     *
     * @property binding [ViewDataBinding]
     */
    private class BindingContextImpl(
        override val binding: ViewDataBinding
    ) : BindingContext {

        /**
         * DataBinding 绑定的视图 [View] 中的 [Context] 对象
         */
        override val viewContext: Context
            get() = binding.root.context

    }

    /**
     * [AdapterBindingContext] 的实现类
     *
     * @property adapter 绑定条目数据的事件代码所属的 [DiffListAdapter]
     * @property viewHolder 条目的 [BindingViewHolder]
     */
    private class AdapterContextImpl(
        override val adapter: DiffListAdapter,
        override val viewHolder: BindingViewHolder
    ) : AdapterBindingContext {

        /**
         * 视图数据绑定对象，即 [AdapterBindingContext.viewHolder] 中 [BindingViewHolder]
         * 的 binding
         */
        override val binding: ViewDataBinding
            get() = viewHolder.binding

        /**
         * [DiffListAdapter] 中的 [Context] 对象
         */
        override val viewContext: Context
            get() = adapter.context

    }
}
