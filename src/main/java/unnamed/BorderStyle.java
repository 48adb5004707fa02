package unnamed;

/** How a border line is drawn. */
public enum BorderStyle {
    /**
     * A border's style is null until setStyle is called.
     */
    FLAT
}
