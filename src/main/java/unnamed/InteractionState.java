package unnamed;

/** How the pointer is interacting with a button. */
public enum InteractionState {
    /**
     * Declaration order fixes ordinal(); reordering these constants changes it.
     */
    NORMAL,
    MOUSEOVER,
    PRESSED
}
