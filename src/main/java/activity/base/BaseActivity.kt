package activity.base

import androidx.appcompat.app.AppCompatActivity

/** Base of the activities that hold services: [release] frees what they hold, [reset] makes ready for the next one. */
abstract class BaseActivity : AppCompatActivity() {
    open fun release() {}

    open fun reset() {}
}
