package unnamed;

/**
 * Ids come from two counters told apart by a bit: node ids carry 0x1000000 and shader ids carry
 * 0x2000000.
 */
public final class NodeIds
{
    static final boolean assertionsDisabled = !NodeIds.class.desiredAssertionStatus();

    private static int counter = 0x1000000;
    /**
     * The mask 50331648 is 0x3000000, both marker bits at once; a counter that carries into the
     * other bit would fail the checks below.
     */
    private static int tertiaryMask = 50331648;
    private static int shaderCounter = 0x2000000;

    public static boolean isNodeId(int i)
    {
                return (i & 0x1000000) == 0x1000000;
    }

    public static boolean isShaderId(int i)
    {
                return (i & 0x2000000) == 0x2000000;
    }

    public static boolean isTertiaryId(int i)
    {
                return (i & tertiaryMask) == tertiaryMask;
    }

    /**
     * Not thread safe; two threads could get the same id.
     */
    public static int next()
    {
        int j = counter++;
        if(!assertionsDisabled && !Checks.check(isNodeId(j)))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !Checks.check(!isTertiaryId(j)))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !Checks.check(!isShaderId(j)))
        {
            throw new AssertionError();
        } else
        {
            return j;
        }
    }

    public static int nextShaderId()
    {
        int j = shaderCounter++;
        if(!assertionsDisabled && !Checks.check(!isNodeId(j)))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !Checks.check(!isTertiaryId(j)))
        {
            throw new AssertionError();
        }
        if(!assertionsDisabled && !Checks.check(isShaderId(j)))
        {
            throw new AssertionError();
        } else
        {
            return j;
        }
    }

}
