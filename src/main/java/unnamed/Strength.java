package unnamed;

/** Whether a reference owns what it points at (STRONG) or only points at it (WEAK). */
public enum Strength {
    STRONG,
    /**
     * No key in SettingKey uses WEAK.
     */
    WEAK
}
