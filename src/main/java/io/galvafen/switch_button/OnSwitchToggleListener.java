package io.galvafen.switch_button;

import org.jetbrains.annotations.NotNull;

/**
 * Receives checked-state changes of a SwitchButton; the view passed in is annotated non-null.
 */
public interface OnSwitchToggleListener {
    /**
     * Called when the checked state of a switchButton has changed.
     *
     * @param isChecked The new checked state of switchButton.
     * @param switchButton The switchButton view whose state has changed.
     */
    void onSwitchToggleChange(boolean isChecked, @NotNull SwitchIOSButton switchButton);
}
