package io.galvafen.screen.pattern

/** Which screen side the design size is given for. */
enum class AdapterPattern {
    DESIGN_WIDTH,
}
