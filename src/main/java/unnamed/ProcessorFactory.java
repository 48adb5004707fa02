package unnamed;

public class ProcessorFactory extends ProcessorBase
    implements Instantiable
{
    static final boolean assertionsDisabled;

    static
    {
        assertionsDisabled = !ProcessorFactory.class.desiredAssertionStatus();
    }

    /**
     * Construction order is init and then finish; the status is only checked when assertions are
     * on.
     */
    public static ProcessorFactory create()
    {
        ProcessorFactory factory = new ProcessorFactory();
        factory.init();
        factory.finish();
        if(!assertionsDisabled && !Invariants.isValid(factory.getStatus()))
        {
            throw new AssertionError();
        } else
        {
            return factory;
        }
    }

    protected ProcessorFactory()
    {
    }

    protected final void init()
    {
        super.setupBase();
        configure();
    }

    @Override
    protected Part createPart(int count)
    {
        // The range goes from 0 to count - 1, so a count of 4 gives 0..3; a count of zero or less
        // gives an upper bound below the lower one.
        return PartFactory.create(Range.of(0, count - 1, 0), getContext());
    }

    @Override
    protected Part createDefault()
    {
        return DefaultParts.create(getContext());
    }
}
