/*
 * Selects rounded corners: all, one corner, or one side's two corners.
 */
package io.galvafen.databinding.bean

/** 圆角类型 **/
enum class CornerType {
  ALL,//全部圆角
  TOP_LEFT,
  TOP_RIGHT,
  BOTTOM_LEFT,
  BOTTOM_RIGHT,
  TOP,
  BOTTOM,
  LEFT,
  RIGHT
}
