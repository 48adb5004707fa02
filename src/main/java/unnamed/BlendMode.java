package unnamed;

/** How a colour is drawn: blended on a background is laid over what lies beneath by its alpha. */
public enum BlendMode {
    /**
     * Color.resolve checks only for this value; null uses the colour as it is.
     */
    BLENDED_ON_BACKGROUND
}
