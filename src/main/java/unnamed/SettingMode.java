package unnamed;

/** How a setting node is matched. */
public enum SettingMode {
    /**
     * The only constant, so a switch over SettingMode has a single case to handle.
     */
    BY_KIND
}
