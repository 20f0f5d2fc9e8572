/*
 * Defines how a request environment is set up and how API service objects are created. It also
 * supplies a default user agent in which every character that is not printable ASCII is turned
 * into escape text.
 */
package app.config

import android.content.Context
import android.webkit.WebSettings

/**
 *
 * 请求环境的配置接口
 *
 *
 */
interface HttpEnvironment {

    /**
     *
     * 初始化信息
     *
     */
    fun setting()



    /**
     *
     * 获取 useragent，并对其内容进行 formatChineseChar
     *
     */
    fun getUserAgent(context: Context): String {
        val userAgent: String = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (ex: Exception) {
            // If the WebView default cannot be read, the JVM's http.agent property is used, or an
            // empty string when that is unset too.
            System.getProperty("http.agent") ?: ""
        }
        return formatChineseChar(userAgent)
    }

    /**
     *
     * 创建网络接口服务
     *
     */
    fun <S> createApiService(serviceClass: Class<S>): S

    /**
     *
     *  Unicode 编码
     *
     */
    fun formatChineseChar(str: String): String {
        val b = StringBuffer()
        val len = str.length
        for (i in 0 until len) {
            val c = str[i]
            // 可打印的 ASCII 字符原样保留，其余字符转为 Unicode 转义形式
            if (c.toInt() in 32..126) {
                b.append(c)
            } else {
                b.append(String.format("\\u%04x", c.toInt()))
            }
        }
        return b.toString()
    }
}
