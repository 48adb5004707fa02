package unnamed;

/** How a clip's automation runs. */
public enum AutomationMode {
    /**
     * A clip's mode is null until setAutomationMode is called.
     */
    AUTO
}
