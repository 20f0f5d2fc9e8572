package io.image.enums

/**
 *
 * 图片的形状效果
 *
 *
 */
enum class ImageShapeType {
    // 正方形
    SQUARE,

    // 圆形
    CIRCLE,

    // 加圆角
    ROUND
}
