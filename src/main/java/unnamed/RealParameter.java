package unnamed;

/** A parameter with a real value. */
public interface RealParameter {
    /**
     * The only write offered; it returns nothing, so a refused value cannot be reported here.
     */
    void setValue(double value);
}
