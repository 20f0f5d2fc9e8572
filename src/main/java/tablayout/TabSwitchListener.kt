package tablayout

/** Told when a tab is clicked; [isSwitchTab] may veto the switch. */
interface TabSwitchListener {
    fun isSwitchTab(position: Int): Boolean = true

    fun onChooseTab(position: Int)
}
