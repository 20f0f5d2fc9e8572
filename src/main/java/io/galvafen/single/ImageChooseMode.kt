/*
 * Names the three chooser actions and tags each with an Int code from 100 to 102.
 */
package io.galvafen.single

enum class ImageChooseMode(var value: Int) {
    TAKE_PHOTO(100),
    PICK_PHOTO(101),
    PICK_VIDEO(102)
}
