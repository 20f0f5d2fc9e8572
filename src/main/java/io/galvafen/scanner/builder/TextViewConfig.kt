/*
 * Holds text styling (size in sp, gravity, maximum lines and color) that is built through a
 * chainable Builder. build() passes the Builder itself into TextViewConfig, which keeps it and
 * reads every getter straight from its fields, so the config holds no copy of its own.
 */
package io.galvafen.scanner.builder

import android.graphics.Color
import android.view.Gravity
import androidx.annotation.ColorInt
import androidx.annotation.Dimension

/**
 * Because the Builder is held by reference, setting it again after build() changes the values that
 * an existing config returns.
 */
class TextViewConfig(private var builder: Builder) {

    /**
     * Starts with size 0, gravity CENTER, one line and black text; each setter returns this so
     * calls can be chained.
     */
    class Builder {
        /**
         * 文字大小
         * sp
         */
        @Dimension
        var size: Int = 0

        /**
         * 文字显示的位置，参阅[android.view.Gravity.CENTER]
         */
        var gravity: Int = Gravity.CENTER

        /**
         * Id Card Text/ScanText最大显示行数
         */
        var maxLines: Int = 1

        /**
         * 文字颜色
         */
        @ColorInt
        var color: Int = Color.BLACK


        /**
         * 文字颜色
         */
        fun setColor(@ColorInt color: Int): Builder {
            this.color = color
            return this
        }


        /**
         * 文字显示的位置，参阅[android.view.Gravity.CENTER]
         */
        fun setGravity(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        /**
         * Id Card Text/ScanText最大显示行数
         */
        fun setMaxLines(maxLines: Int): Builder {
            this.maxLines = maxLines
            return this
        }

        /**
         * 文字大小，单位为sp
         */
        fun setSize(size: Int): Builder {
            this.size = size
            return this
        }

        fun build(): TextViewConfig {
            return TextViewConfig(this)
        }
    }

    fun getColor(): Int {
        return builder.color
    }

    /**
     * 文字显示的位置，参阅[android.view.Gravity.CENTER]
     */
    fun getGravity(): Int {
        return builder.gravity
    }

    /**
     * Id Card Text/ScanText最大显示行数
     */
    fun getMaxLines(): Int {
        return builder.maxLines
    }

    /**
     * 文字大小，单位为sp
     */
    fun getSize(): Int {
        return builder.size
    }
}
