package tabconfig

/** Style marker accepted by TabStripController.Builder.setStyle (which ignores it). */
interface TabStyle
