package io.galvafen.screen.adapter

import io.galvafen.screen.pattern.AdapterPattern

/** How [ScreenAdapter] scales the screen. */
sealed class AdapterConfig {

    /** The design is [designSize] dp along the side [pattern] names. */
    class Pattern(val pattern: AdapterPattern, val designSize: Float) : AdapterConfig()
}
