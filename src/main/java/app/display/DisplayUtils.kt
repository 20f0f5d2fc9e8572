package app.display

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics

/**
 * DisplayUtils - утилиты для работы с конфигурацией дисплея
 *
 * Предоставляет методы получения конфигурации,
 * плотности экрана и других параметров дисплея.
 */
object DisplayUtils {
    /**
     * Проверка контекста на null
     */
    fun isNull(context: Context?): Boolean = context == null

    /**
     * Безопасное получение конфигурации дисплея
     */
    fun getConfiguration(context: Context?): Configuration? =
        context?.resources?.configuration

    /**
     * Получение метрик дисплея; контекст не должен быть null
     */
    fun getDisplayMetrics(context: Context?): DisplayMetrics? =
        context!!.resources?.displayMetrics

    /**
     * Получение screen scaled density с fallback на 0.0f
     */
    fun getScaledDensity(context: Context?): Float {
        // A null context throws NullPointerException here. The 0.0f fallback only covers missing
        // resources or metrics.
        val metrics = getDisplayMetrics(context)
        return metrics?.scaledDensity ?: 0.0f
    }

    /**
     * Получение ширины экрана в пикселях с fallback на 0
     */
    fun getScreenWidth(context: Context?): Int {
        val metrics = getDisplayMetrics(context)
        return metrics?.widthPixels ?: 0
    }

    /**
     * Получение высоты статус-бара через внутренний ресурс системы
     *
     * @return высота статус-бара в пикселях, fallback 38
     */
    fun getStatusBarHeight(context: Context?): Int {
        // Если контекст null, возвращаем fallback
        if (isNull(context)) {
            return 38
        }

        var statusBarHeight = 38
        try {
            // Any failure in this reflective lookup is caught below and leaves the value at 38.
            val resourceClass = Class.forName("com.android.internal.R\$dimen")
            val resourceInstance = resourceClass.getDeclaredConstructor().newInstance()
            val fieldInfo = resourceClass.getField("status_bar_height")
            // The field holds a resource id, read through its string form.
            val statusBarHeightResId = Integer.parseInt(fieldInfo.get(resourceInstance).toString())
            val resources = context?.resources
            if (resources != null) {
                // getDimensionPixelSize converts the dimension to whole pixels for the current
                // screen density.
                statusBarHeight = resources.getDimensionPixelSize(statusBarHeightResId)
            }
        } catch (e: Exception) {
            // При ошибке остаётся fallback
            e.printStackTrace()
        }

        return statusBarHeight
    }
}
