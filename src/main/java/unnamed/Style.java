package unnamed;

/** A named style of the look and feel. */
public interface Style {
    /**
     * The name by which a style set or the style registry finds this style.
     */
    String getName();
}
