package unnamed;

/**
 * Wraps a function and snaps the result of applyTolerance to the delegate's value only when it
 * lies within getTolerance of the input.
 */
public abstract class ToleranceFunction
    implements RealFunction
{
    private final RealFunction delegate;

    public ToleranceFunction(RealFunction function)
    {
        delegate = function;
    }

    public RealFunction getDelegate()
    {
        return delegate;
    }

    @Override
    public boolean isInRange(double d)
    {
        return delegate.isInRange(d);
    }

    @Override
    public double applyTolerance(double d)
    {
        double d1 = delegate.applyTolerance(d);
        return snap(d, d1);
    }

    @Override
    public double derivative(double d)
    {
        return delegate.derivative(d);
    }

    @Override
    public double integral(double d)
    {
        return delegate.integral(d);
    }

    @Override
    public double inverse(double d)
    {
        return delegate.inverse(d);
    }

    @Override
    public double normalize(double d)
    {
        return delegate.normalize(d);
    }

    /**
     * With tolerance 0.1, input 1.0 and delegate result 1.05 gives 1.05; a result of 1.2 gives
     * back the input 1.0.
     */
    private double snap(double d, double d1)
    {
        double d2 = getTolerance();
        if(Math.abs(d - d1) <= d2)
        {
            return d1;
        } else
        {
            return d;
        }
    }

    public abstract double getTolerance();
}
