package unnamed;

/** Finds the styles of a set by name and the tabs by index. */
public interface StyleSetProvider {
    Style lookupStyle(String name);

    /**
     * Tabs are found by their position in the set, not by name.
     */
    Style lookupTab(int index);
}
