package io.galvafen.switch_button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** The on/off switch of the settings page (an iOS-style switch; here the platform switch). */
public class SwitchIOSButton extends SwitchCompat {

    public SwitchIOSButton(Context context) {
        super(context);
    }

    public SwitchIOSButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchIOSButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
