/*
 * Installs process-wide default header and footer creators for SmartRefreshLayout, so layouts
 * built later can use them. The header is a MaterialHeader tinted with the primary color. The
 * footer creator also tints the layout and sets the footer height, then returns a
 * LoadMoreLoadingVModel as the footer.
 */
package app.init

import android.app.Application
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import initializer.Initializer
import initializer.ModelFactory
import io.galvafen.core.viewmodel.common.component.LoadMoreLoadingVModel
import io.galvafen.mvvm.viewmodel.ViewModelHelper
import app.AppContextHolder
import support.ColorRes
import support.DimenRes

class SmartRefreshInitializer : Initializer {

    companion object : ModelFactory {
        override fun createInitializer(parameter: Map<String, Any?>) = SmartRefreshInitializer()
    }

    override fun initialize(application: Application) {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            MaterialHeader(context).apply {
                // The color is looked up each time a header is created, not once at startup.
                setColorSchemeColors(AppContextHolder.getColor(ColorRes.primaryColor))
            }
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setPrimaryColors(AppContextHolder.getColor(ColorRes.primaryColor))
            // The footer height is set in pixels, so the dimension is converted with
            // getDimensionPixelOffset first.
            layout.setFooterHeightPx(AppContextHolder.getDimensionPixelOffset(DimenRes.footerHeight))
            LoadMoreLoadingVModel().apply {
                // The footer view model needs its view created before it is handed to the layout
                ViewModelHelper.inflate(
                    context, this
                )
            }
        }
    }
}
