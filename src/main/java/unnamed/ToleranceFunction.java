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
        return snap(d, delegate.applyTolerance(d));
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
    private double snap(double input, double result)
    {
        if(Math.abs(input - result) <= getTolerance())
        {
            return result;
        } else
        {
            return input;
        }
    }

    public abstract double getTolerance();
}
