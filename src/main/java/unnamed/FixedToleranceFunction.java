package unnamed;

/** Wraps a function with a tolerance fixed when it is made. */
public class FixedToleranceFunction extends ToleranceFunction {
    private final double tolerance;

    public FixedToleranceFunction(final RealFunction function, final double tolerance) {
        super(function);
        this.tolerance = tolerance;
    }

    /**
     * Always returns the tolerance given to the constructor; it never changes afterwards.
     */
    @Override
    public double getTolerance() {
        return tolerance;
    }
}
