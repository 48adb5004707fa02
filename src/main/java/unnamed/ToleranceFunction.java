/*
 * Wraps another RealFunction and passes every call straight to it except applyTolerance, whose
 * result is kept only if it lies within getTolerance() of the input.
 */
package unnamed;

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
    public boolean isInRange(double x)
    {
        return delegate.isInRange(x);
    }

    @Override
    public double applyTolerance(double x)
    {
        return snap(x, delegate.applyTolerance(x));
    }

    @Override
    public double derivative(double x)
    {
        return delegate.derivative(x);
    }

    @Override
    public double integral(double x)
    {
        return delegate.integral(x);
    }

    @Override
    public double inverse(double x)
    {
        return delegate.inverse(x);
    }

    @Override
    public double normalize(double x)
    {
        return delegate.normalize(x);
    }

    private double snap(double input, double result)
    {
        // With a tolerance of 0.1 and an input of 1.0, a delegate result of 1.05 is returned,
        // while 1.5 gives back the input 1.0. A difference of exactly 0.1 counts as within.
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
