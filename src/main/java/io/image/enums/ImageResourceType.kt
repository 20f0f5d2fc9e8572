package io.image.enums

/**
 *
 *  Image Resource 图片加载类型
 *
 *
 */
enum class ImageResourceType {
    // url 地址
    URL,

    // 文件
    FILE,

    // 文件的本地路径
    FILE_PATH,

    // drawable 资源 ID
    DRAWABLE_RES,

    // 内存的 bitmap 数据
    BITMAP,

    // Drawable 对象
    DRAWABLE,


    // uri 地址
    URI,

    // 不设置
    NO_SET_DATA

}
