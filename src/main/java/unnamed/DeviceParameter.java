package unnamed;

/** A parameter of a device, with the text it is shown as. */
public class DeviceParameter {
    /**
     * Protected, so subclasses may change the shown text.
     */
    protected String displayedValue;

    public DeviceParameter(final String displayedValue) {
        this.displayedValue = displayedValue;
    }

    public String getDisplayedValue() {
        return displayedValue;
    }
}
